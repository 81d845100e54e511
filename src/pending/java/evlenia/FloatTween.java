/*
 * A Tween over Float values, where interpolate delegates to FloatInterpolator.lerp with the
 * progress that Tween supplies; the interpolator argument is optional.
 */
package evlenia;

import android.view.animation.Interpolator;

public class FloatTween extends Tween<Float> {

    public FloatTween(Float startValue, Float endValue) {
        super(startValue, endValue);
    }

    public FloatTween(Float startValue, Float endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Float interpolate(final Float from, final Float to, final float progress) {
        return FloatInterpolator.lerp(from, to, progress);
    }
}
