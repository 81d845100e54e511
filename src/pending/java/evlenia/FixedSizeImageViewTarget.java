package evlenia;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * The base class for loading targets that want to decorate or manipulate Drawables.
 *
 * @param <Z> The type of resource that will be loaded into the wrapped {@link ImageView}s
 * {@link Drawable}.
 */
public abstract class FixedSizeImageViewTarget<Z> extends BaseImageViewTarget<Z> {

    /**
     * The view is stored as an ImageView here, which setResource relies on when it casts it back.
     */
    public FixedSizeImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * @deprecated Use {@link #FixedSizeImageViewTarget(ImageView)} instead.
     */
    @Deprecated
    @SuppressWarnings({"unused", "deprecation"})
    public FixedSizeImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }


    @Override
    public void setResource(@Nullable Z resource) {
        ImageView ourView = (ImageView) view;
        ViewGroup.LayoutParams lp = ourView.getLayoutParams();
        // A null resource is passed straight to createDrawable, so subclasses must accept null.
        Drawable bitmapDrawable = createDrawable(resource);
        // Only positive sizes count. MATCH_PARENT (-1), WRAP_CONTENT (-2), zero or missing layout
        // params leave the drawable unwrapped.
        if (lp != null && lp.width > 0 && lp.height > 0) {
            bitmapDrawable =
                    new SizedDrawable(bitmapDrawable, lp.width, lp.height);
        }
        ourView.setImageDrawable(bitmapDrawable);
    }

    /**
     * Subclasses should create a {@link Drawable} with the given resource.
     *
     * @param resource The resource to wrap.
     */
    public abstract Drawable createDrawable(Z resource);
}
