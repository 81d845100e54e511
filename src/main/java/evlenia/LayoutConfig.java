/*
 * Plain mutable holder of layout settings: padding, margin, gravity, corner radius, colors,
 * elevation, size and size mode, plus visibility and enabled flags.
 */
package evlenia;

import androidx.annotation.ColorInt;

public class LayoutConfig {

    public int padding;

    public int margin;

    public int gravity;

    public int radius;

    @ColorInt
    public int[] colors;

    public int elevation;

    public int width;

    public int height;

    public int sizeMode;

    public static final int MODE_FIXED = 0;

    public static final int MODE_AUTO = 1;

    public static final int MODE_FILL = 2;

    public static final int MODE_WRAP = 3;

    public boolean visible,enabled;
}
