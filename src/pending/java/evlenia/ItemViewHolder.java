package evlenia;

import android.annotation.SuppressLint;
import android.view.View;

@SuppressLint("ViewConstructor")
public class ItemViewHolder extends ItemViewHolderBase implements ItemHolderMarker {
    /**
     * Adds no behaviour; all binding comes from ItemViewHolderBase.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
