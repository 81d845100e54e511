package evlenia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.com.weather.databinding.LayoutWidgetPreviewBinding;

import java.util.ArrayList;

/**
 * Each item is a drawable resource id shown in ivPreview. The list is held, not copied, so outside
 * changes need an adapter notify call.
 */
public final class WidgetPreviewAdapter extends RecyclerView.Adapter<WidgetPreviewAdapter.PreviewViewHolder> {
    @NotNullable public Context context;

    @NotNullable public ArrayList<Integer> items;

    public WidgetPreviewAdapter(@NotNullable Context context, @NotNullable ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NotNullable
    public final Context getContext() {
        return context;
    }

    /**
     * Only view holders created after this call inflate with the new context.
     */
    public final void setContext(@NotNullable Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NotNullable PreviewViewHolder holder, int position) {
        // position is below getItemCount, which reads this same list.
        holder.getBinding().ivPreview.setImageResource(items.get(position));
    }

    @NotNullable
    @Override
    public PreviewViewHolder onCreateViewHolder(@NotNullable ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself, while parent
        // still supplies the layout params.
        return new PreviewViewHolder(LayoutWidgetPreviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static final class PreviewViewHolder extends BindingViewHolder<LayoutWidgetPreviewBinding> {
        @NotNullable public LayoutWidgetPreviewBinding binding;

        public PreviewViewHolder(@NotNullable LayoutWidgetPreviewBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @NotNullable
        public final LayoutWidgetPreviewBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNullable LayoutWidgetPreviewBinding binding) {
            this.binding = binding;
        }
    }
}
