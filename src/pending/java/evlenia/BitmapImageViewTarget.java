/*
 * Adapts ImageDrawableTarget to Bitmap resources by wrapping each bitmap in a BitmapDrawable built
 * with the view's Resources, so it is scaled for the display density.
 */
package evlenia;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageDrawableTarget<Bitmap> {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable createDrawable(Bitmap resource) {
        return new BitmapDrawable(this.view.getResources(), resource);
    }
}
