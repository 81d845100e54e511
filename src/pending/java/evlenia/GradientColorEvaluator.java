/*
 * Interpolates gradient-color keyframes into one reused GradientColor, sized from the first
 * keyframe's start value (0 if null), so every getValue call overwrites and returns that same
 * object.
 */
package evlenia;

import java.util.List;

public class GradientColorEvaluator extends BaseKeyframeAnimation<GradientColor> {

  public final GradientColor result;

  public GradientColorEvaluator(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);

    int size = keyframes.get(0).startValue == null ? 0 : keyframes.get(0).startValue.getSize();
    result = new GradientColor(new float[size], new int[size]);
  }

  @Override
  public GradientColor getValue(Keyframe<GradientColor> keyFrame, float keyFrameProgress) {
    result.lerp(keyFrame.startValue, keyFrame.endValue, keyFrameProgress);
    return result;
  }
}
