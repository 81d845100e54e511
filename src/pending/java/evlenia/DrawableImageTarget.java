/*
 * Image target that places a loaded Drawable, possibly null, directly into the wrapped ImageView.
 * Both constructors only pass their arguments through to ImageTargetBase.
 */
package evlenia;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableImageTarget extends ImageTargetBase<Drawable> {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated()
    public DrawableImageTarget(ImageView view, boolean sharedElementDrawable) {
        super(view, sharedElementDrawable);
    }


    @Override
    public void setResource(@Nullable Drawable resource) {
        imageView.setImageDrawable(resource);
    }
}
