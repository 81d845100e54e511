package evlenia;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CaretMarkerRenderer implements Renderer {

    // Draws two strokes meeting at a point above (x, y), forming a caret shape.
    @Override
    public void draw(final Canvas c, final Marker m, final ImageTransform t, final float x, final float y, final Paint paint) {
        // Each arm spans 2*hs, the full size. For size 10, the apex is (x, y-10) and the arm ends
        // are (x±10, y).
        final float hs = m.getSize() / 2.0f;

        // This changes the caller's paint, and the style and width stay changed afterwards.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ChartUtils.dpToPx(1.0f));

        c.drawLine(x, y - hs * 2.0f, x + hs * 2.0f, y, paint);
        c.drawLine(x, y - hs * 2.0f, x - hs * 2.0f, y, paint);
    }
}
