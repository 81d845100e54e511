package evlenia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.databinding.ItemWebTabManagerBinding;
import com.cytabex.browser.model.WebsiteInfo;

import java.util.List;

/** The rows of the tab list dialog: a tap selects the tab, the close icon removes it. */
public class WebtabAdapter extends RecyclerView.Adapter<WebtabAdapter.WebtabViewHolder> {

    public interface ItemCallback {
        void onItemRemoved(int index);

        void onItemSelected(int index);
    }

    public final List<WebsiteInfo> websites;
    public final ItemCallback callback;

    public WebtabAdapter(List<WebsiteInfo> websites, ItemCallback callback) {
        this.websites = websites;
        this.callback = callback;
    }

    @NonNull
    @Override
    public WebtabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WebtabViewHolder(ItemWebTabManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WebtabViewHolder holder, int position) {
        WebsiteInfo website = websites.get(position);
        holder.binding.tmItemTitle.setText(website.getWebPageTitle());
        holder.binding.tmItemUrl.setText(website.getWebPageSite());
        holder.binding.getRoot().setOnClickListener(v -> callback.onItemSelected(holder.getBindingAdapterPosition()));
        holder.binding.tmItemClose.setOnClickListener(v -> callback.onItemRemoved(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return websites.size();
    }

    public static class WebtabViewHolder extends RecyclerView.ViewHolder {
        public final ItemWebTabManagerBinding binding;

        public WebtabViewHolder(ItemWebTabManagerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
