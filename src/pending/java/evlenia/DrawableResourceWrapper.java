/*
 * Adapts an AnimatedDrawable as a recyclable drawable resource. It reports the drawable's size,
 * prepares the first frame on initialize, and stops the drawable before recycling it.
 */
package evlenia;

import androidx.annotation.NonNull;

public class DrawableResourceWrapper extends BaseDrawableResource<AnimatedDrawable> implements Recyclable {

    public DrawableResourceWrapper(AnimatedDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {

        drawable.stop();

        drawable.recycle();

    }

    @NonNull
    @Override
    public Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }
}
