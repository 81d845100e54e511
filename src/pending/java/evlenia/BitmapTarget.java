/*
 * Image view target that shows each delivered Bitmap through setImageBitmap; both constructors
 * only forward to the base class.
 */
package evlenia;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapTarget extends ImageViewTargetBase<Bitmap> {

    public BitmapTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
