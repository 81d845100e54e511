/*
 * Stroke content for a layer: the stroke geometry goes to BaseContent, while this class adds an
 * animated opacity and an optional color filter that it writes into the paint before each draw.
 * Both animations are registered with the layer and report updates back to this object, and value
 * callbacks can override the opacity or replace the color filter.
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class StrokeContent extends BaseContent {
    public final BaseLayer layer;
    public final ValueAnimation<Integer, Integer> opacity;
    @Nullable
    public ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public final String name;
    public final boolean hidden;

    public StrokeContent(
            AnimatedDrawable drawable,
            BaseLayer layer,
            StrokeDescriptor fillDescriptor) {
        super(
                drawable,
                layer,
                fillDescriptor.getCap().toPaintCap(),
                fillDescriptor.getJoin().toPaintJoin(),
                fillDescriptor.getWidth(),
                fillDescriptor.getMiterLimit(),
                fillDescriptor.getDashPattern(),
                fillDescriptor.getDashOffset(),
                fillDescriptor.getDashes()
        );
        this.layer = layer;
        this.name = fillDescriptor.getName();
        this.hidden = fillDescriptor.isHidden();
        // The opacity animation is built once, listened to and added to the layer, so the layer
        // drives its progress and its updates notify this content.
        this.opacity = fillDescriptor.getOpacity().createAnimation();
        opacity.addUpdateListener(this);
        layer.addAnimation(opacity);
    }

    @Override
    public <T> void addValueCallback(
            T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LayerProperty.OPACITY) {
            opacity.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == LayerProperty.COLOR_FILTER) {
            // Removing the previous filter animation first keeps the layer from holding a stale
            // one when the callback is set again or cleared.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new FixedValueKeyframe<>(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        paint.setColor(((IntegerKeyframe) opacity).getIntValue());
        // With no color filter animation, the paint keeps whatever color filter it already had.
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
