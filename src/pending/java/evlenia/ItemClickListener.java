package evlenia;

import android.view.View;

import androidx.annotation.NonNull;

public interface ItemClickListener {


    /**
     * Called when an item of the adapter has been clicked.
     *
     * @param adapter  The adapter where the click happened.
     * @param view     The view that was clicked.
     * @param position The position of the view in the adapter.
     * @return whether the click was handled.
     */

    boolean onItemClick(@NonNull ItemAdapter<?, ?> adapter, @NonNull View view, int position);

}
