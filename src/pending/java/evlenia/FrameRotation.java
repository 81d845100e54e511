package evlenia;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

/**
 * Frame size, rotation and pixel ratio that can be stored in a {@link Bundle}.
 */
public final class FrameRotation implements Bundleable {

  /** An instance with default values. */
  public static final FrameRotation DEFAULT = new FrameRotation(/* width= */ 0, /* height= */ 0);

  /** The width of the frame. */
  @IntRange(from = 0)
  public final int width;

  /** The height of the frame. */
  @IntRange(from = 0)
  public final int height;

  /** The clockwise rotation in degrees. The default value is 0. */
  @IntRange(from = 0, to = 359)
  public final int rotation;

  /** The width to height ratio of pixels. The default is {@code 1.0f}. */
  @FloatRange(from = 0, fromInclusive = false)
  public final float scale;

  public static final int VERSION = 0;

  /**
   * @param width See {@link #width}.
   * @param height See {@link #height}.
   * @param rotation In degrees.
   * @param scale The width to height ratio of pixels.
   */
  public FrameRotation(
      @IntRange(from = 0) int width,
      @IntRange(from = 0) int height,
      @IntRange(from = 0, to = 359) int rotation,
      @FloatRange(from = 0, fromInclusive = false) float scale) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.scale = scale;
  }

  /** Creates an instance with the given width and height. */
  public FrameRotation(@IntRange(from = 0) int width, @IntRange(from = 0) int height) {
    this(width, height, /* rotationDegrees= */ 0, /* pixelWidthHeightRatio= */ 1.0f);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FrameRotation)) {
      return false;
    }
    FrameRotation other = (FrameRotation) obj;
    return (this.width == other.width)
        && (this.height == other.height)
        && (this.rotation == other.rotation)
        && (this.scale == other.scale);
  }

  @Override
  public int hashCode() {
    int result = 217 + width;
    result = 31 * result + height;
    result = 31 * result + rotation;
    result = 31 * result + Float.floatToRawIntBits(scale);
    return result;
  }

  // Bundleable implementation.

  public static final String FIELD_WIDTH = BinarySearch.toKey(0);
  public static final String FIELD_HEIGHT = BinarySearch.toKey(1);
  public static final String FIELD_ROTATION = BinarySearch.toKey(2);
  public static final String FIELD_SCALE = BinarySearch.toKey(3);

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putInt(FIELD_WIDTH, width);
    bundle.putInt(FIELD_HEIGHT, height);
    bundle.putInt(FIELD_ROTATION, rotation);
    bundle.putFloat(FIELD_SCALE, scale);
    return bundle;
  }

  /** Restores an instance from a {@link Bundle}. */
  public static final Creator<FrameRotation> CREATOR = FrameRotation::fromBundle;

  public static FrameRotation fromBundle(Bundle bundle) {
    int width = bundle.getInt(FIELD_WIDTH, DEFAULT_INDEX);
    int height = bundle.getInt(FIELD_HEIGHT, DEFAULT_INDEX);
    int rotationDegree = bundle.getInt(FIELD_ROTATION, DEFAULT_ROTATION);
    float scale = bundle.getFloat(FIELD_SCALE, DEFAULT_SCALE);
    return new FrameRotation(width, height, rotationDegree, scale);
  }

  public static final float DEFAULT_SCALE = 1.0f;
  public static final int DEFAULT_INDEX = 0;
  public static final int DEFAULT_ROTATION = 0;
}
