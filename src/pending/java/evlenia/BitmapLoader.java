/*
 * Plans how many bitmaps of each requested shape to allocate and runs that plan as a BitmapTask.
 * load cancels any running task, gives each request without a config ARGB_8888 or RGB_565
 * according to preferredConfig, and builds it. computeAllocation then gives per-request counts,
 * and ImageUtils runs the new task.
 */
package evlenia;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts a task that allocates bitmaps for the given requests within the free cache and pool space.
 */
public final class BitmapLoader {
    public final BitmapConfig preferredConfig;

    public final AdCache memoryCache;
    public final BitmapPool bitmapPool;
    public BitmapTask currentTask;

    public BitmapLoader(AdCache memoryCache, BitmapPool bitmapPool, BitmapConfig preferredConfig) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.preferredConfig = preferredConfig;
    }

    public void load(Request.Builder... requests) {
        BitmapTask currentTask = this.currentTask;
        if (currentTask != null) {
            currentTask.cancel();
        }
        int length = requests.length;
        Request[] requestCopies = new Request[length];
        for (int i = 0; i < length; i++) {
            Request.Builder request = requests[i];
            if (request.getConfig() == null) {
                request.setConfig(preferredConfig == BitmapConfig.PREFER_ARGB_8888
                        ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
            }
            requestCopies[i] = request.build();
        }
        Allocation allocation = computeAllocation(requestCopies);
        this.currentTask = new BitmapTask(bitmapPool, memoryCache, allocation);
        ImageUtils.submit(this.currentTask);
    }

    // Visible for testing.
    @VisibleForTesting
    public Allocation computeAllocation(Request... requests) {
        // The budget is the memory cache's free space plus the pool's full capacity: cache max
        // 100, current 40 and pool max 60 give 120.
        long targetSize = memoryCache.getMaxSize() - memoryCache.getCurrentSize() + bitmapPool.getMaxSize();
        int requestedSize = 0;
        for (Request request : requests) {
            requestedSize += request.getSize();
        }
        // Each request gets a share of the budget in proportion to its size. Sizes 1 and 3 give a
        // multiplier of 120/4 = 30, so the first gets round(30) = 30; divided by a bitmap size of
        // 10, that makes 3 bitmaps, and integer division drops any remainder. With no requests the
        // loop does nothing and the map stays empty.
        float multiplier = targetSize / (float) requestedSize;
        Map<Request, Integer> sizes = new HashMap<>();
        for (Request request : requests) {
            sizes.put(request, Math.round(request.getSize() * multiplier) / getBitmapSize(request));
        }
        return new Allocation(sizes);
    }

    public static int getBitmapSize(Request request) {
        return ImageUtils.getBitmapSize(request.getWidth(), request.getHeight(), request.getConfig());
    }
}
