/*
 * Keeps keyframed shape values and turns them into a ShapePathAnimation that yields Path output.
 */
package evlenia;

import android.graphics.Path;

import java.util.List;

public class ShapePathValue extends BaseStrategy<ShapeValue, Path> {

    public ShapePathValue(List<ValueFrame<ShapeValue>> frames) {
        super(frames);
    }

    @Override
    public ValueAnimation<ShapeValue, Path> createAnimation() {
        return new ShapePathAnimation(values);
    }
}
