/*
 * Rounds a bitmap's corners by a fixed radius for Glide's transformation pipeline, and makes
 * instances with the same radius equal, hash alike and write the same disk cache key, so cached
 * results are reused only for a matching radius.
 */
package evlenia;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransform extends BitmapTransformation {
  public static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
  public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners"
      .getBytes(CacheKey.CHARSET);

  public final int roundingRadius;

  /**
   * @param roundingRadius the corner radius, must be greater than 0.
   */
  public RoundedCornersTransform(int roundingRadius) {
    // A zero or negative radius is rejected here, so every instance holds a positive radius.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.roundingRadius = roundingRadius;
  }

  @Override
  public Bitmap transform(
      @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // outWidth and outHeight are ignored; only the radius shapes the result.
    return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransform) {
      RoundedCornersTransform other = (RoundedCornersTransform) o;
      return roundingRadius == other.roundingRadius;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes only the radius, matching equals.
    return ImageUtils.hashCombine(-569625254, ImageUtils.hashInt(roundingRadius));
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);

    // ByteBuffer defaults to big-endian, so radius 8 adds bytes 00 00 00 08 after the ID, and each
    // radius yields a distinct key.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
    messageDigest.update(radiusData);
  }
}
