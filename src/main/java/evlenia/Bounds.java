package evlenia;

/** Bounding area defined by its left, top, right, and bottom edge locations. */
public final class Bounds {

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  /**
   * Edges are stored as given with no ordering check, so left may exceed right and top may exceed
   * bottom.
   */
  public Bounds(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
