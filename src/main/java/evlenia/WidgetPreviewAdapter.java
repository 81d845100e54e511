/*
 * Feeds a RecyclerView from a list of image resource ids, showing one preview image per entry.
 * onCreateViewHolder inflates a LayoutWidgetPreviewBinding with the stored context and wraps it in
 * a PreviewViewHolder, and onBindViewHolder puts the entry at that position into the binding's
 * ivPreview. The list is held by reference, so getItemCount always reports the current size of the
 * list the caller passed in.
 */
package evlenia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.com.weather.databinding.LayoutWidgetPreviewBinding;

import java.util.ArrayList;
import androidx.annotation.NonNull;

public final class WidgetPreviewAdapter extends RecyclerView.Adapter<WidgetPreviewAdapter.PreviewViewHolder> {
    @NonNull public Context context;

    /**
     * Each entry goes to setImageResource, so every value must be a drawable resource id.
     */
    @NonNull public ArrayList<Integer> items;

    public WidgetPreviewAdapter(@NonNull Context context, @NonNull ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    public final void setContext(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        // The position must lie in 0 to size minus 1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        holder.getBinding().ivPreview.setImageResource(items.get(position));
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False leaves attaching to the RecyclerView; inflation uses the context field, so a later
        // setContext affects only views created afterwards.
        return new PreviewViewHolder(LayoutWidgetPreviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static final class PreviewViewHolder extends BindingViewHolder<LayoutWidgetPreviewBinding> {
        @NonNull public LayoutWidgetPreviewBinding binding;

        public PreviewViewHolder(@NonNull LayoutWidgetPreviewBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @NonNull
        public final LayoutWidgetPreviewBinding getBinding() {
            return binding;
        }

        /**
         * Replaces only this field; the binding given to the base constructor is not touched.
         */
        public final void setBinding(@NonNull LayoutWidgetPreviewBinding binding) {
            this.binding = binding;
        }
    }
}
