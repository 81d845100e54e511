package evlenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.databinding.AddressSuggestionItemBinding;
import com.cytabex.browser.db.HistoryBean;

import java.util.List;

/** The rows under the search box: the matching history first, then the suggested texts. */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    public final List<HistoryBean> historyList;
    public final List<String> suggestionList;

    public SuggestionAdapter(List<HistoryBean> historyList, List<String> suggestionList) {
        this.historyList = historyList;
        this.suggestionList = suggestionList;
    }

    @NonNull
    @Override
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(AddressSuggestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder holder, int position) {
        if (position < historyList.size()) {
            HistoryBean history = historyList.get(position);
            holder.binding.title.setText(history.pageTitle);
            holder.binding.url.setText(history.pageUrl);
            holder.binding.url.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setText(suggestionList.get(position - historyList.size()));
            holder.binding.url.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size() + suggestionList.size();
    }

    public static class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final AddressSuggestionItemBinding binding;

        public SuggestionViewHolder(AddressSuggestionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
