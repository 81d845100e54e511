/*
 * Declares three corner operations: adding a corner of a given size inside a RectF to a
 * CornerPath, building a CornerPath from three points and a radius, and checking a path. Requires
 * API level Lollipop.
 */
package evlenia;

import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface CornerPathProvider {
    void addCornerTo(RectF bounds, float cornerSize, CornerPath path);

    CornerPath buildCornerPath(float x1, float y1, float x2, float y2, float x3, float y3, float radius);

    boolean isPathValid(CornerPath path);
}
