/*
 * Fills a shape on a layer. It gathers the path contents that follow it in its group, merges their
 * paths under the parent matrix and fills them with one paint. The paint's color, opacity, color
 * filter, blur and drop shadow come from keyframe animations. Each animation is added to the layer
 * with this object as update listener, so any value change invalidates the drawable through
 * onValueChanged. addValueCallback swaps in caller-supplied values for those properties at
 * runtime. When the spec lacks a color or an opacity, draw paints nothing.
 */
package evlenia;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Scratch path that getBounds and draw both reset and refill from pathContents.
     */
    public final Path path = new Path();
    public final Paint paint = new AntiAliasPaint(Paint.ANTI_ALIAS_FLAG);

    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    /**
     * Filled by setContents, with only PathContent entries from the contents after this fill.
     */
    public final List<PathContent> pathContents = new ArrayList<>();
    /**
     * Both this and opacityAnimation are null when the spec has no color or no opacity, and draw
     * then returns early.
     */
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;

    @Nullable
    public ShadowEffect dashContent;
    public final Drawable2 drawable;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Radius used on the last draw, so a new BlurMaskFilter is fetched only when the radius
     * changes; it starts at 0.
     */
    public float previousBlurRadius;

    public FillContent(Drawable2 drawable, BaseLayer layer, FillSpec fillSpec) {
        this.layer = layer;
        this.name = fillSpec.getName();
        this.hidden = fillSpec.isHidden();
        this.drawable = drawable;
        if (layer.getBlurEffect() != null) {
            blurAnimation = layer.getBlurEffect().createAnimation().createAnimation();
            blurAnimation.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }
        if (layer.getDropShadow() != null) {
            dashContent = new ShadowEffect(this, layer, layer.getDropShadow());
        }

        // This early return also skips setting the path's fill type.
        if (fillSpec.getColor() == null || fillSpec.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fillSpec.getFillType());

        colorAnimation = fillSpec.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fillSpec.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contentsAfter is scanned, so paths listed before this fill are never filled by it.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                pathContents.add((PathContent) content);
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property,
            @Nullable PropertyValueCallback<T> callback) {
        // Property keys are compared by identity.
        if (property == LayerProperty.COLOR) {
            colorAnimation.setValueCallback((PropertyValueCallback<Integer>) callback);
        } else if (property == LayerProperty.OPACITY) {
            opacityAnimation.setValueCallback((PropertyValueCallback<Integer>) callback);
        } else if (property == LayerProperty.COLOR_FILTER) {
            // The old filter animation leaves the layer before its replacement is added, so the
            // layer never holds both.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback clears the animation; draw calls setColorFilter only while this
            // field is non-null.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation =
                        new FixedValueKeyframe<>((PropertyValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == LayerProperty.BLUR_RADIUS) {
            // An existing blur animation keeps its keyframes and only takes the callback;
            // otherwise a fixed-value animation driven by the callback is created and registered.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback((PropertyValueCallback<Float>) callback);
            } else {
                blurAnimation =
                        new FixedValueKeyframe<>((PropertyValueCallback<Float>) callback);
                blurAnimation.addUpdateListener(this);
                layer.addAnimation(blurAnimation);
            }
        } else if (property == LayerProperty.SHADOW_COLOR && dashContent != null) {
            dashContent.setColor((PropertyValueCallback<Integer>) callback);
        } else if (property == LayerProperty.SHADOW_OPACITY && dashContent != null) {
            dashContent.setOpacity((PropertyValueCallback<Float>) callback);
        } else if (property == LayerProperty.SHADOW_DIRECTION && dashContent != null) {
            dashContent.setAngle((PropertyValueCallback<Float>) callback);
        } else if (property == LayerProperty.SHADOW_DISTANCE && dashContent != null) {
            dashContent.setDistance((PropertyValueCallback<Float>) callback);
        } else if (property == LayerProperty.SHADOW_RADIUS && dashContent != null) {
            dashContent.setRadius((PropertyValueCallback<Float>) callback);
        }
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }
        // The merged, matrix-transformed path gives the bounds, which are then widened by one
        // pixel on each side.
        path.computeBounds(outBounds, false);
        // Add padding to account for rounding errors.
        outBounds.set(outBounds.left - 1,
                outBounds.top - 1,
                outBounds.right + 1,
                outBounds.bottom + 1);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden fills, and fills without color or opacity animations, draw nothing.
        if (hidden || colorAnimation == null || opacityAnimation == null) {
            return;
        }
        Trace.beginSection("FillContent#draw");

        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getColor());

        // Scales the parent alpha by an opacity given in percent. For example, parentAlpha 255
        // with opacity 50 gives 0.5 × 255 = 127.5, which becomes 127. parentAlpha 128 with opacity
        // 100 gives 128.
        int alpha = (int) ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
        // Keeps alpha within 0 to 255 when the opacity lies outside 0 to 100.
        paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            // A zero radius removes the mask filter; any other radius fetches a filter from the
            // layer only when it differs from the previous draw's radius.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != previousBlurRadius) {
                BlurMaskFilter blur = layer.getBlurMaskFilter(blurRadius);
                paint.setMaskFilter(blur);
            }
            previousBlurRadius = blurRadius;
        }

        // The shadow settings go onto the same paint as the fill.
        if (dashContent != null) {
            dashContent.applyTo(paint);
        }

        // The merged path is rebuilt on every draw from the current child paths and parentMatrix.
        path.reset();
        for (int i = 0; i < pathContents.size(); i++) {
            path.addPath(pathContents.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, paint);
        Trace.endSection("FillContent#draw");
    }

    @Override public String getName() {
        return name;
    }

    /**
     * Any animation value change asks the drawable to redraw.
     */
    @Override public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * Matching is delegated to MiscUtils, with this fill as the content to add on a match.
     */
    @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
