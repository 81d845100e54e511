/*
 * Shows a list of NewsBean items as rows in a RecyclerView and opens the tapped item's URL in an
 * activity. onCreateViewHolder inflates a row and the holder caches its child views, and
 * onBindViewHolder fills them and attaches a click handler that calls openNews. openNews picks the
 * target activity from StartupManager, falling back to WebViewActivity, and passes the item's URL
 * and tag as extras.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import sollato.WebViewActivity;

import com.manage.file.R;
import com.manage.file.db.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so changes made to it elsewhere show up here;
     * the adapter still has to be notified of them.
     */
    public List<NewsBean> news;

    public NewsAdapter(List<NewsBean> list) {
        news = list;
    }

    @NonNull
    @Override
    public NewsAdapter.NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rrot, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.NewsViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        NewsBean bean = news.get(position);
        // The corner radius is 8 dp converted to pixels for this device.
        ImageLoader.loadWithPlaceholderAndCorner(context,
                bean.getImg(),
                holder.image,
                -1,
                DisplayUtils.dpToPx(context, 8));
        holder.title.setText(bean.getTitle());
        holder.branding.setText(bean.getBranding());
        // Hides the divider on the last row only; for 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        if (position == news.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            // Needed because holders are recycled: a holder last bound at the final position would
            // otherwise keep its divider hidden at any other position.
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.container.setOnClickListener((view) -> openNews(context, bean, view));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; onBindViewHolder does not check for null, but it is
        // only reached when this count is above zero.
        return news == null ? 0 : news.size();
    }

    /**
     * Static, so code outside the list can open an item the same way; the view argument is not
     * read.
     */
    public static void openNews(Context context, NewsBean bean, View view) {
        EventTracker2.sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent;
        // A non-null defaultActivity on the StartupManager singleton replaces WebViewActivity as
        // the target.
        if (StartupManager.getInstance().defaultActivity == null) {
            intent = new Intent(context, WebViewActivity.class);
        } else {
            intent = new Intent(context, StartupManager.getInstance().defaultActivity);
        }
        // Two boolean flags set to true, then the item's URL and tag, each under a key built by
        // StringDecoder.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getUrl());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.getTag());
        // setPackage restricts the Intent to activities in this app's own package.
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Inner class; each holder looks up its five views once, so binding does not repeat
     * findViewById.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView image;
        public TextView title;
        public TextView branding;
        public View divider;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.bsrbtsts);
            image = itemView.findViewById(R.id.rero);
            title = itemView.findViewById(R.id.reeuob);
            branding = itemView.findViewById(R.id.ouetbrorr);
            divider = itemView.findViewById(R.id.rsuwouw);
        }
    }
}
