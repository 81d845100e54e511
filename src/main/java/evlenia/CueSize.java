/*
 * Immutable holder pairing an index with a float width and height.
 */
package evlenia;

public class CueSize {
    public final int index;

    public final float width;

    public final float height;

    public CueSize(int index, float width, float height) {
        this.index = index;
        this.width = width;
        this.height = height;
    }
}
