/*
 * Shows browsing-history entries in a RecyclerView as a timeline that is grouped by day.
 * onBindViewHolder compares each entry's openTime with the entries just before and after it. That
 * comparison decides whether the row shows a date header and which timeline drawable it gets.
 * Favicons are loaded through Glide from an address built by buildFaviconUrl. Taps on a row and on
 * its remove icon go to the OnHistoryActionListener passed to the constructor.
 */
package evlenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cytabex.browser.R;
import com.cytabex.browser.db.HistoryBean;
import com.bumptech.glide.Glide;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Day grouping only compares adjacent entries, so entries from one day are joined only when
     * they sit next to each other in this list.
     */
    public List<HistoryBean> items=new ArrayList<>();
    public OnHistoryActionListener listener;

    public interface OnHistoryActionListener {
        void onItemClick(HistoryBean item);
        void onIconClick(HistoryBean item);
    }

    /**
     * The View argument is not used, and a null listener makes both click kinds do nothing.
     */
    private void notifyItemClick(HistoryBean item, View v) {
        if (listener != null) listener.onItemClick(item);
    }

    private void notifyIconClick(HistoryBean item, View v) {
        if (listener != null) listener.onIconClick(item);
    }

    public HistoryAdapter(OnHistoryActionListener callBack) {
        listener = callBack;
    }

    /**
     * URLEncoder.encode takes the host and the decoded charset name, then the result is appended
     * to a decoded prefix. If new URL throws, for example on a string without a scheme such as
     * "example.com/a", the raw page URL is used instead, with two decoded substrings removed.
     */
    public final String buildFaviconUrl(String pageUrl) {
        String iconSource;
        try {
            URL parsedUrl = new URL(pageUrl);
            String host = URLEncoder.encode(parsedUrl.getHost(), StringDecoder.decode(new byte[] {}, new byte[] {}));
            iconSource = StringDecoder.decode(new byte[] {}, new byte[] {}) + host;
        } catch (Exception e) {
            iconSource = StringDecoder.decode(new byte[] {}, new byte[] {}) + pageUrl
                    .replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "")
                    .replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        }
        return iconSource;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sorwbsr, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        HistoryBean item = items.get(position);
        // When there is no neighbour, the first or last row passes time 0 to isSameDay in its
        // place.
        long prevTime = (position > 0) ? items.get(position - 1).openTime : 0;
        long nextTime = (position < items.size() - 1) ? items.get(position + 1).openTime : 0;
        boolean sameAsPrev = DateUtils.instance.isSameDay(prevTime, item.openTime);
        boolean sameAsNext = DateUtils.instance.isSameDay(nextTime, item.openTime);

        // Only the first entry of a day shows the date header
        if (sameAsPrev) {
            holder.continuationMarker.setVisibility(View.VISIBLE);
            holder.headerGroup.setVisibility(View.GONE);
            // The drawable depends on both flags. A row in the middle of a day (true,true) gets
            // rooooebwr, and the last row of a day (true,false) gets rrsr. The first row of a day
            // (false,true) gets rerurr, and a single-row day (false,false) gets otweesrsr.
            if (sameAsNext) {
                holder.timelineBar.setBackgroundResource(R.drawable.rooooebwr);
            } else {
                holder.timelineBar.setBackgroundResource(R.drawable.rrsr);
            }
        } else {
            holder.continuationMarker.setVisibility(View.GONE);
            holder.headerGroup.setVisibility(View.VISIBLE);
            holder.dateText.setText(DateUtils.instance.formatDate(item.openTime));
            if (sameAsNext) {
                holder.timelineBar.setBackgroundResource(R.drawable.rerurr);
            } else {
                holder.timelineBar.setBackgroundResource(R.drawable.otweesrsr);
            }
        }
        // The placeholder and the error drawable are the same, so a favicon that is loading or
        // failed to load looks the same.
        Glide.with(holder.itemView.getContext())
                .load(buildFaviconUrl(item.pageUrl))
                .placeholder(R.drawable.brsb)
                .error(R.drawable.brsb)
                .into(holder.favicon);
        holder.titleText.setText(item.pageTitle);
        // Holders are recycled, so the listeners are set again on every bind to capture the
        // current item.
        holder.removeButton.setOnClickListener(v -> notifyIconClick(item, v));
        holder.itemView.setOnClickListener(v -> notifyItemClick(item, v));
    }

    /**
     * The elements are copied into the existing list instead of replacing it. A full refresh is
     * needed because changing one entry can change the header and bar of the rows next to it.
     */
    public void setItems(List<HistoryBean> newItems) {
        items.clear(); items.addAll(newItems); notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView favicon;
        public AppCompatTextView titleText;
        public AppCompatTextView dateText;
        public AppCompatImageView removeButton;
        public LinearLayoutCompat headerGroup;
        public View continuationMarker;
        public RelativeLayout timelineBar;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            favicon = itemView.findViewById(R.id.ruor);
            titleText = itemView.findViewById(R.id.rro);
            dateText = itemView.findViewById(R.id.beorr);
            removeButton = itemView.findViewById(R.id.srbrr);
            headerGroup = itemView.findViewById(R.id.rbbbb);
            continuationMarker = itemView.findViewById(R.id.ruwwrro);
            timelineBar = itemView.findViewById(R.id.wbesoerbt);
        }
    }
}
