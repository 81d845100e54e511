/*
 * Tints a bitmap with a single color and identifies that tint for caching. transform draws the
 * source through a PorterDuff color filter onto a pooled bitmap, while equals, hashCode and
 * updateDiskCacheKey depend only on color, so two instances with the same color are
 * interchangeable in memory and disk caches.
 */
package evlenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * An [BitmapTransformation] which applies a [ColorFilter][android.graphics.ColorFilter] to the
 * resource.
 */
public class ColorFilterTransformation extends BitmapTransformation {
    public static final String TRANSFORMATION_ID = "jp.wasabeef.glide.transformations.ColorFilterTransformation.1";
    public static final int VERSION = 1;

    public final int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The target keeps the source size, not outWidth/outHeight, and falls back to ARGB_8888
        // when the source reports no config.
        Bitmap b = pool.get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        Bitmap bitmap = b;
        prepareTarget(toTransform, bitmap);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP paints the color only where the source has alpha, so transparent pixels stay
        // transparent and the shape is kept.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ColorFilterTransformation) &&
                ((ColorFilterTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        // Depends only on color, matching equals; for example color 1 gives 705373712 + 10 =
        // 705373722.
        return 705373712 + color * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The color is appended in decimal, so opaque black (-16777216) adds "-16777216" to the id
        // before encoding.
        messageDigest.update((TRANSFORMATION_ID + color).getBytes(CacheKey.CHARSET));
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(color=" + color + ")";
    }
}
