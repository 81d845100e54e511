/*
 * View that paints a ChartStyle through a CanvasRenderer. setDrawable casts the element to
 * ChartStyle, which throws ClassCastException for other types, and hands it on via refreshDrawable
 * to the inherited applyDrawable. createRenderer must run before onDraw, which draws the content
 * with drawStyle and then an overlay with activeStyle.
 */
package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class DrawableView extends BaseRenderView {
    public ChartStyle drawable;
    public CanvasRenderer renderer;

    public DrawableView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content is drawn even when drawable is null; the overlay is drawn only for a non-null,
        // active drawable.
        renderer.drawContent(canvas, drawable, drawStyle);
        if (drawable != null && drawable.isActive()) {
            renderer.drawOverlay(canvas, drawable, activeStyle);
        }
    }

    public void setDrawable(ChartElement d) {
        drawable = (ChartStyle) d;
        refreshDrawable();
    }

    public DrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults the item size to 20dp unless the superclass constructor already set a non-zero
        // value.
        if (itemSize == 0) {
            itemSize = (int) DisplayUtils.dpToPx(
                    context,
                    20.0F
            );
        }
    }

    public ChartElement getDrawable() {
        return drawable;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void createRenderer() {
        renderer = new CanvasRenderer(renderConfig, this);
    }

    @Override
    public void refreshDrawable() {
        super.applyDrawable(drawable);

    }

    @Override
    public void releaseRenderer() {
        super.applyRenderer(renderer);
    }
}
