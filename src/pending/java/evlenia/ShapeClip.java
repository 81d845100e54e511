package evlenia;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class  ShapeClip {
  public Segment lastSegment;
  public final Path clipPath = new Path();
  public final Path unionPath = new Path();
  public final Path tempPath = new Path();
  public final ShapeBuilder shapeBuilder = ShapeBuilder.create();

  /** Rebuilds the clip path and stores the computed segment. */
  public void buildShape(
      float elevation,
      Segment from,
      Segment to,
      RectF fromBounds,
      RectF toBounds,
      RectF allChildRect,
      ShapeParams shapeParams) {
    lastSegment = ShapeUtils.computeSegment(
        from, to, fromBounds, allChildRect, shapeParams.getCornerSize(), shapeParams.getCornerRadius(), elevation);

    shapeBuilder.addCorners(lastSegment, 1.0f, toBounds, unionPath);

    shapeBuilder.addCorners(lastSegment, 1.0f, allChildRect, tempPath);

    clipPath.op(unionPath, tempPath, Path.Op.UNION);
  }

  /** Returns the most recently used segment computed in {@link #buildShape} */
  public Segment getLastSegment() {
    return lastSegment;
  }

  /** Clips the canvas to the current shape */
  public void applyClip(Canvas canvas) {
    canvas.clipPath(clipPath);
  }

  public Path getClipPath() {
    return clipPath;
  }
}
