package evlenia;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cytabex.browser.databinding.ItemRocketFragmentNewsBinding;
import com.component.news.model.NewsDataDetail;
import com.component.news.model.NewsItemBean;

import weather.common.R;

/**
 * News list adapter displaying news items with ViewBinding
 */
public final class NewsFeedAdapter extends ItemListAdapter<NewsDataDetail> {

    /**
     * Called when a view is attached to a window
     * Passes the item's visible-events value on, if it has one
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        NewsDataDetail item = getItem(holder.getLayoutPosition());
        if (item != null) {
            String eventsVisible = item.quicklyGetEventsVisible();
            if (eventsVisible != null) {
                NewsRepository.INSTANCE.prefetchUrl(
                    StringCipher.decode(new byte[]{}, new byte[]{}), 
                    eventsVisible
                );
            }
        }
    }

    /**
     * Creates a new ViewHolder instance
     * Uses ViewBinding to inflate the item layout
     * 
     * @param parent The parent ViewGroup
     * @param viewType The view type (not used in this implementation)
     * @return A new ViewHolder instance
     */
    @Override
    public @NonNull ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRocketFragmentNewsBinding binding = ItemRocketFragmentNewsBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new NewsViewHolder(binding);
    }

    /**
     * Binds data to the ViewHolder
     * 
     * @param holder The ViewHolder instance
     * @param position The position of the item in the data set
     */
    @Override
    public void bindItemViewHolder(@NonNull ItemViewHolder holder, int position) {
        NewsDataDetail item = getItem(position);
        if (item == null) return;

        if (holder instanceof NewsViewHolder) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            viewHolder.bind(item, position);
        }
    }

    /**
     * ViewHolder for news items
     */
    public final class NewsViewHolder extends ItemViewHolder {
        // ViewBinding object
        public final @NonNull ItemRocketFragmentNewsBinding binding;

        /**
         * Constructor
         * 
         * @param binding ViewBinding object
         */
        public NewsViewHolder(@NonNull ItemRocketFragmentNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds data to the ViewHolder
         * 
         * @param item The item to bind
         * @param position The position of the item in the data set
         */
        public final void bind(@NonNull NewsDataDetail item, int position) {
            // Any failure while binding is logged and the row is cleared
            try {
                NewsItemBean newsItem = item.quicklyGetNewsItemBean();
                if (newsItem != null) {
                    // Set divider visibility (not shown for last item)
                    boolean isNotLastItem = position != (getItemCount() - 1);
                    binding.dividerLine.setVisibility(isNotLastItem ? View.VISIBLE : View.GONE);

                    // Load thumbnail image
                    String thumbnailUrl = newsItem.quicklyGetNewsItemBeanThumbnailUrl();
                    ImageLoader.loadWithPlaceholder(
                        binding.ivIcon.getContext(),
                        thumbnailUrl,
                        R.drawable.tsrtub,
                        binding.ivIcon
                    );

                    // Set title
                    String name = newsItem.getName();
                    binding.tvTitle.setText(name == null ? "" : name);

                    // Set date or ad label
                    if (item.isAd()) {
                        binding.tvDate.setText(ResourceStrings.getString(com.manage.file.R.string.owoutwr));
                    } else {
                        String created = newsItem.getCreated();
                        binding.tvDate.setText(created != null ? created : "");
                    }
                }
            } catch (Throwable e) {
                Log.e("NewsFeedAdapter", "Failed to bind news item at " + position, e);
                binding.tvTitle.setText("");
                binding.tvDate.setText("");
                binding.ivIcon.setImageResource(R.drawable.tsrtub);
            }
        }

        /**
         * Gets the binding object
         * 
         * @return The binding object
         */
        public final @NonNull ItemRocketFragmentNewsBinding getBinding() {
            return binding;
        }
    }
}
