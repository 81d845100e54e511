/*
 * Bitmap transformation that rounds each corner of an image with its own radius, passing the pool
 * and bitmap to TransformationUtils.roundedCorners. equals, hashCode and updateDigest all derive
 * from the four radii, so instances with the same radii count as the same transformation for
 * caching. The digest also includes the fixed ID bytes.
 */
package evlenia;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class GranularRoundedCorners extends BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners";
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;

    public GranularRoundedCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GranularRoundedCorners) {
            GranularRoundedCorners other = (GranularRoundedCorners) o;
            // Uses float ==, so a NaN radius never compares equal and 0.0 matches -0.0.
            return topLeft == other.topLeft
                    && topRight == other.topRight
                    && bottomRight == other.bottomRight
                    && bottomLeft == other.bottomLeft;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed combined with topLeft's hash, then folds in the other radii in
        // clockwise order. Equal radii give equal hashes, which matches equals.
        int result = ImageUtils.hashCombine(-2013597734, ImageUtils.hashFloatDefault(topLeft));
        result = ImageUtils.hashInt(topRight, result);
        result = ImageUtils.hashInt(bottomRight, result);
        result = ImageUtils.hashInt(bottomLeft, result);
        return result;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The 16 bytes hold four 4-byte floats in ByteBuffer's default big-endian order. The order
        // topLeft, topRight, bottomRight, bottomLeft must stay fixed, or existing cache keys stop
        // matching.
        byte[] radiusData =
                ByteBuffer.allocate(16)
                        .putFloat(topLeft)
                        .putFloat(topRight)
                        .putFloat(bottomRight)
                        .putFloat(bottomLeft)
                        .array();
        messageDigest.update(radiusData);
    }

    @Override
    public Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, and the radii apply to the source bitmap as it is.
        return TransformationUtils.roundedCorners(
                pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }
}
