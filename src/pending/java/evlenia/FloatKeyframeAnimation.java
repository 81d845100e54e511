/*
 * Animates a Float value across keyframes. Both the current value and each getValue call go
 * through interpolatedValue.
 */
package evlenia;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyFrames) {
        super(keyFrames);
    }

    public float getCurrentValue() {
        return interpolatedValue(getCurrentKeyframe(), getKeyframeProgress());
    }

    public float interpolatedValue(Keyframe<Float> keyframe, float progress) {
        // Both end values are needed by the callback as well as the fallback.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Float callbackValue = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, progress, getLinearProgress(), getProgress());
            // If the callback returns null, it declines, and the value falls back to interpolating
            // from start to end by progress.
            if (callbackValue != null) {
                return callbackValue;
            }
        }

        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), progress);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return interpolatedValue(keyframe, keyframeProgress);
    }
}
