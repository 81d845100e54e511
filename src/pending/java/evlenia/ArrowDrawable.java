/*
 * Draws a downward-pointing arrow that fills the drawable's bounds using the inherited paint. The
 * shared Path is rebuilt only when the bounds' width or height differs from the size cached at the
 * last build.
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BaseDrawable {
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public final Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();

        // Because the cache starts at 0, the first non-empty draw builds the path; zero-size
        // bounds match the cache, so the empty path is drawn.
        if (cachedWidth != width || cachedHeight != height) {
            // Integer arithmetic sets the shaft thickness to 30/225 of the width: width 225 gives
            // 30, width 100 gives 13 (3000/225 truncated).
            int arrowWidth = width * 30 / 225;
            path.reset();

            float power = 0.70710677f; // Math.sqrt(2) / 2
            // Scaling by sqrt(2)/2 either way turns the shaft thickness into offsets along the
            // 45-degree wing edges.
            float adjustedArrowWidth = arrowWidth / power;
            float powerAdjustedWidth = arrowWidth * power;
            float half_degree = arrowWidth / 2f;
            float center_width = width / 2f;

            float center_y = height / 2f;

            // The outline starts at the bottom-centre tip, goes out to the left wing, up the
            // shaft's left side to the top, back down its right side, and out to the right wing.
            path.moveTo(center_width, height);
            path.lineTo(0, center_y);
            path.lineTo(powerAdjustedWidth, center_y - powerAdjustedWidth);
            path.lineTo(center_width - half_degree, height - adjustedArrowWidth - half_degree);
            path.lineTo(center_width - half_degree, 0);
            path.lineTo(center_width + half_degree, 0);
            path.lineTo(center_width + half_degree, height - adjustedArrowWidth - half_degree);
            path.lineTo(width - powerAdjustedWidth, center_y - powerAdjustedWidth);
            path.lineTo(width, center_y);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);

    }
}
