/*
 * Fills a layer's path with a linear or radial gradient whose colours and end points are animated
 * by keyframes. The constructor registers the three animations with the layer and listens to each
 * for updates. On every draw, a key built from the animations' progress selects a cached shader,
 * or a new one is built from the current values and stored under that key. A GRADIENT_COLOR value
 * callback installs a fixed keyframe whose colours replace the animated ones when shaders are
 * built.
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public class GradientContent extends BaseContent {

    /**
     * Number of cache buckets across the composition's duration; cacheScale derives the bucket
     * size from it.
     */
    public static final int CACHE_STEPS = 32;

    public final String name;
    public final boolean hidden;
    public final GradientType gradientType;
    public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    public final RectF rect = new RectF();
    /**
     * Duration divided by CACHE_STEPS and truncated, e.g. a duration of 3200 gives 100; progress
     * is multiplied by it to form cache keys.
     */
    public final int cacheScale;

    public final KeyframeAnimation<GradientColor, GradientColor> colorAnimation;
    public final KeyframeAnimation<PointF, PointF> startPoint;
    public final KeyframeAnimation<PointF, PointF> endPoint;

    /**
     * Non-null only while a GRADIENT_COLOR callback is set; its colours override those from
     * colorAnimation.
     */
    @Nullable
    public FixedValueKeyframe fixedKeyframe;

    public GradientContent(Drawable2 drawable, BaseLayer layer, GradientFill data) {
        super(drawable,
                layer,
                data.getCap().toPaintCap(),
                data.getJoin().toPaintJoin(),
                data.getMiterLimit(),
                data.getOpacity(),
                data.getWidth(),
                data.getDashPattern(),
                data.getDashOffset());
        name = data.getName();
        gradientType = data.getGradientType();
        hidden = data.isHidden();
        cacheScale = (int) (drawable.getComposition().getDuration() / (float) CACHE_STEPS);

        colorAnimation = data.getGradientColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        startPoint = data.getStartPoint().createAnimation();
        startPoint.addUpdateListener(this);
        layer.addAnimation(startPoint);

        endPoint = data.getEndPoint().createAnimation();
        endPoint.addUpdateListener(this);
        layer.addAnimation(endPoint);
    }

    /**
     * Without an override the input array is returned unchanged. With one, the override colours
     * are written into the same array when lengths match, or into a new array of the override's
     * length otherwise; unboxing throws on a null element.
     */
    public final int[] resolveColors(int[] colors) {
        if (fixedKeyframe != null) {
            Integer[] dynamicColors = (Integer[]) fixedKeyframe.getValue();
            // Ensure that the mColors array being affected by dynamic properties is the same
            // length as the mColors array being modified by the mColors property
            if (colors.length == dynamicColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = dynamicColors[i];
                }
            } else {
                colors = new int[dynamicColors.length];
                for (int i = 0; i < dynamicColors.length; i++) {
                    colors[i] = dynamicColors[i];
                }
            }
        }
        return colors;
    }

    @Override public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Any earlier override is taken off the layer first, so at most one fixed keyframe stays
        // registered; a null callback just clears the override.
        if (property == Property2.GRADIENT_COLOR) {
            if (fixedKeyframe != null) {
                layer.removeAnimation(fixedKeyframe);
            }

            if (callback == null) {
                fixedKeyframe = null;
                return;
            }

            fixedKeyframe = new FixedValueKeyframe<>(callback);
            fixedKeyframe.addUpdateListener(this);
            layer.addAnimation(fixedKeyframe);
        }
    }

    public final LinearGradient createLinearGradient() {
        int gradientHash = computeCacheKey();
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        // Only reached on a cache miss; the current animated values become the shader's inputs.
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        GradientColor gradientColor = this.colorAnimation.getValue();

        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        gradient =
                new LinearGradient(startPoint.x,
                        startPoint.y,
                        endPoint.x,
                        endPoint.y,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP);

        // Later draws whose progress falls in the same buckets reuse this shader without
        // rebuilding it.
        linearGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    /**
     * Scales each animation's progress by cacheScale and rounds it, then multiplies the non-zero
     * results into a 17 * 31 chain; zeros are skipped so they don't collapse the key to 0. With
     * cacheScale 100 and progress 0, 0.5 and 0.25: start is 0 and skipped, end gives 17 * 31 * 50
     * = 26350, and colour gives 26350 * 31 * 25 = 20421250.
     */
    public final int computeCacheKey() {
        int startPointProgress = Math.round(startPoint.getProgress() * cacheScale);
        int endPointProgress = Math.round(endPoint.getProgress() * cacheScale);
        int colorProgress = Math.round(colorAnimation.getProgress() * cacheScale);

        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    public final RadialGradient createRadialGradient() {
        int gradientHash = computeCacheKey();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        GradientColor gradientColor = this.colorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();

        // Distance from the start point to the end point becomes the radius, e.g. (0,0) to (30,40)
        // gives 50.
        float r =
                (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        gradient =
                new RadialGradient(startPoint.x,
                        startPoint.y,
                        r,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP);

        radialGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden gradient is skipped entirely: no bounds, no shader and no super.draw.
        if (hidden) {
            return;
        }
        computeBounds(rect, parentMatrix, false);

        Shader shader;
        // Any type other than LINEAR is drawn as radial.
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }

        // The gradient points are in layer space; the parent matrix maps them the same way as the
        // path, which is needed because cached shaders are reused under changing matrices.
        shader.setLocalMatrix(parentMatrix);
        paint.setShader(shader);

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override public String getName() {
        return name;
    }
}
