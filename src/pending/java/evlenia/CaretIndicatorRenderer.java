/*
 * Draws a stroked V-shaped caret with one-dp lines from (x, y + size) to (x ± size, y); for
 * example, size 10 at (0, 0) gives lines from (0, 10) to (10, 0) and (-10, 0).
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CaretIndicatorRenderer implements IndicatorRenderer {

  @Override
  public void draw(Canvas canvas, IndicatorState state, Scale scale, float x, float y, Paint p) {
    float radius = state.getSize() / 2f;
    p.setStyle(Paint.Style.STROKE);
    p.setStrokeWidth(Density.dpToPx(1f));
    canvas.drawLine(x, y + (radius * 2), x + (radius * 2), y, p);
    canvas.drawLine(x, y + (radius * 2), x - (radius * 2), y, p);
  }
}
