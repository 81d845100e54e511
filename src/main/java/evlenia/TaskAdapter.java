package evlenia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.manage.file.databinding.ItemRocketRecommendTaskBinding;
import com.manage.file.db.bean.TaskInfoBean;

import java.util.List;

/** The recommended next tasks on the task result page. */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    private final List<TaskInfoBean> tasks;

    public TaskAdapter(List<TaskInfoBean> tasks) {
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TaskViewHolder(ItemRocketRecommendTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        TaskInfoBean task = tasks.get(position);
        holder.binding.taskIcon.setImageResource(task.getTask_icon());
        holder.binding.taskName.setText(task.getTask_name());
        holder.binding.taskTip.setText(task.getTask_state_tip());
        holder.binding.taskStart.setText(task.getTask_start_tip());
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        final ItemRocketRecommendTaskBinding binding;

        TaskViewHolder(ItemRocketRecommendTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
