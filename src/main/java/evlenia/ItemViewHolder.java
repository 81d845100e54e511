package evlenia;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("ViewConstructor")
public class ItemViewHolder extends RecyclerView.ViewHolder implements ItemHolderMarker {
    /**
     * Adds no behaviour; all binding comes from RecyclerView.ViewHolder.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
