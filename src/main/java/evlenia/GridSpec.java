/*
 * Holds a grid's width, height, x and y offsets and padding as public mutable fields, set either
 * one by one or all at once through the full constructor.
 */
package evlenia;

public class GridSpec {

    public int width, height, offsetX, offsetY, padding;

    /**
     * Starts as a one-by-one grid with no offset and no padding, so a width or height of zero
     * never appears unless set by hand.
     */
    public GridSpec() {
        this.width = 1;
        this.height = 1;
        this.offsetX = 0;
        this.offsetY = 0;
        this.padding = 0;
    }

    public GridSpec(int width, int height, int offsetX, int offsetY, int padding) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.padding = padding;
    }

    @Override
    public String toString() {
        return "";
    }

}
