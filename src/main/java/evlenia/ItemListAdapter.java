/*
 * Generic RecyclerView adapter backed by an in-memory ArrayList, leaving holder creation and
 * binding to subclasses. Each bind installs a throttled click handler and a long-click handler on
 * the item view. Both look up the item's current position through the RecyclerView captured in
 * onAttachedToRecyclerView and pass it to the optional listeners. The mutation methods change the
 * list and then send the matching RecyclerView change notification.
 */
package evlenia;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    @NotNull
    public final ArrayList<T> items = new ArrayList<>();

    @Nullable
    public OnItemClickListener onItemClickListener;

    @Nullable
    public OnItemLongClickListener onItemLongClickListener;

    /**
     * Static accessor used by the click handlers; returns null until the adapter has been
     * attached.
     */
    public static final RecyclerView getRecyclerView(ItemListAdapter adapter) {
        return adapter.recyclerView;
    }

    @Nullable
    public RecyclerView recyclerView;

    public abstract void bindItemViewHolder(@NotNull ItemViewHolder holder, int position);

    @NotNull
    public abstract ItemViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType);

    @Override
    @NotNull
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NotNull final ItemViewHolder holder, int position) {

        View itemView = holder.itemView;
        // Listeners are replaced on every bind, and clicks on one item view are throttled to one
        // per 800 ms.
        int throttleDuration = 800;
        View.OnClickListener throttledListener = new AdapterItemClickThrottle(itemView, throttleDuration, this);
        itemView.setOnClickListener(throttledListener);
        // Returns false, leaving the long click unconsumed, when the adapter is not attached, the
        // position is -1 or no long-click listener is set.
        itemView.setOnLongClickListener(v -> {
            RecyclerView recyclerView = ItemListAdapter.getRecyclerView(ItemListAdapter.this);
            if (recyclerView == null) {
                return false;
            }
            int itemPosition = recyclerView.getChildAdapterPosition(v);
            if (-1 == itemPosition) {
                return false;
            }
            OnItemLongClickListener onItemLongClickListener = getOnItemLongClickListener();
            return onItemLongClickListener != null ? onItemLongClickListener.onItemLongClick(v, itemPosition) : false;
        });
        // Subclass binding runs after the listeners are set, so a subclass can replace them for
        // its own views.
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setItems(@NotNull List<? extends T> newItems) {

        items.clear();
        // addAll copies the element references, so later changes to the passed list do not reach
        // the adapter.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItems(int index, @NotNull List<? extends T> newItems) {
        // The index must lie in 0..size or addAll throws IndexOutOfBoundsException; a full refresh
        // is sent instead of a range notification.
        items.addAll(index, newItems);
        notifyDataSetChanged();

    }

    public void addItem(int insertIndex, T item) {
        // Same index range as addItems; the insertion is announced as a single item at
        // insertIndex.
        items.add(insertIndex, item);
        notifyItemInserted(insertIndex);
    }

    public void appendItems(@NotNull List<? extends T> newItems) {
        // The old size is the start of the inserted range: 5 items plus 3 new gives
        // notifyItemRangeInserted(5, 3).
        int temEndIndex = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(temEndIndex, newItems.size());
    }




    @Nullable
    public T getItem(int index) {
        // An out-of-range index such as -1 or size() gives null instead of throwing.
        T result = index >= 0 && index < items.size() ? items.get(index) : null;
        return result;
    }

    public void setItem(int index, T newItem) {
        // ArrayList.set throws IndexOutOfBoundsException for an index outside 0..size-1.
        items.set(index, newItem);
        notifyItemChanged(index);
    }

    public void removeItem(int index) {
        // getItem doubles as the bounds check, so an out-of-range index changes nothing and sends
        // no notification.
        T oldItem = getItem(index);
        if (oldItem != null)
        {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(@NotNull View itemView, int index);
    }//OnItemClickListener

    public interface OnItemLongClickListener {
        boolean onItemLongClick(@NotNull View itemView, int index);
    }//OnItemLongClickListener

    @Nullable
    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Nullable
    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public final void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @NotNull
    public final ArrayList<T> getItems() {
        // Returns the live backing list; edits made through it send no notification to the
        // RecyclerView.
        return items;
    }


    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The reference stays set until a later attach replaces it.
        this.recyclerView = recyclerView;

    }
}//ItemListAdapter
