package evlenia;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Bitmap Pool strategies
 */
public interface BitmapPoolStrategy {
    /**
     * Add bitmap to pool
     * @param bitmap Bitmap to store
     */
    public void put(Bitmap bitmap);

    public String getKey(Bitmap bitmap);

    /**
     * Remove last item from pool
     * @return The item removed from pool
     */
    @Nullable
    public Bitmap removeLast();

    /**
     * Get matching bitmap
     * @param width Bitmap width
     * @param height Bitmap height
     * @param config Bitmap config
     * @return Matched bitmap
     */
    @Nullable
    public Bitmap get(int width, int height, Bitmap.Config config);

    public String createKey(int width, int height, Bitmap.Config config);
    public int getSizeOf(Bitmap bitmap);


}
