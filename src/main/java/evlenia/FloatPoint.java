package evlenia;

/**
 * A point or an offset on the chart, in pixels.
 */
public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
