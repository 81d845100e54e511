/*
 * Forwards a click on one RecyclerView item view to the adapter's item click listener, together
 * with the view's current adapter position, dropping clicks that come within throttleMillis of the
 * last accepted click on that view. The last click time is stored per view through AppUtils, so
 * each item view throttles on its own. Checkable views skip the throttle.
 */
package evlenia;

import android.view.View;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterItemClickThrottle implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final long throttleMillis;
    public final View targetView;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        // With throttleMillis 800 and a last accepted click at 1000, a click at 1500 gives 500,
        // which is not over 800, so it is dropped; a click at 1900 passes.
        if (now - AppUtils.getLastClickTime(targetView) > throttleMillis || targetView instanceof Checkable) {
            View view = this.targetView;
            // The time is stored before the adapter lookups, so a click that then finds no
            // RecyclerView, position or listener still restarts the throttle window.
            AppUtils.setLastClickTime(view, now);

            RecyclerView recyclerView = ItemListAdapter.getRecyclerView(AdapterItemClickThrottle.this.adapter);
            if (recyclerView != null)
            {
                // A result of -1 means the view has no valid adapter position, and the click is
                // ignored.
                int itemPosition = recyclerView.getChildAdapterPosition(view);
                if (-1 != itemPosition)
                {
                    ItemListAdapter.OnItemClickListener onItemClickListener = adapter.getOnItemClickListener();
                    if (onItemClickListener != null)
                    {
                        onItemClickListener.onItemClick(view, itemPosition);
                    }
                }
            }
        }

    }

    /**
     *
     * @param targetView
     * @param throttleMillis 两次点击之间的最短间隔（毫秒），Checkable视图不受限制
     * @param adapter
     */
    public AdapterItemClickThrottle(View targetView, long throttleMillis, ItemListAdapter adapter) {
         this.targetView = targetView;
         this.throttleMillis = throttleMillis;
         this.adapter = adapter;
        }
}//AdapterItemClickThrottle
