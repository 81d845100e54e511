/*
 * Steps a keyframed value without interpolation: the start value holds until progress reaches
 * exactly 1.
 */
package evlenia;

import java.util.List;

public class KeyframeAnimation extends BaseKeyframeAnimation<KeyframeValue> {

    public KeyframeAnimation(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeValue getValue(Keyframe<KeyframeValue> keyframe, float keyframeProgress) {
        // Progress of 0.99 still yields startValue; only exactly 1 switches to a non-null
        // endValue.
        if (keyframeProgress == 1 && keyframe.endValue != null) {
            return keyframe.endValue;
        }
        return keyframe.startValue;
    }
}
