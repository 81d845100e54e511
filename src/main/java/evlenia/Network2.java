/*
 * Rate-limits repeated actions and tests whether a view is mostly on screen. It keeps five static
 * timestamps shared by every caller in the process, one per action. Each throttle check reads the
 * clock and answers true while the window since its last accepted call is still open. Otherwise it
 * records now as the new accepted time and answers false. The checks never read each other's
 * timestamps.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

public class Network2 {

    /**
     * All start at 0, so the first call to each check sees a huge elapsed time and is accepted.
     */
    public static long lastClickTime, lastFetchTime, lastLoadTime, lastRefreshTime, lastSwipeTime;

    public static boolean isClickThrottled(int time) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // Example: last accepted at 10000 ms, now 11500 ms and time 2 give elapsed 1500 < 2000, so
        // this is throttled and the timestamp stays put, keeping the window anchored to the last
        // accepted call. An elapsed time of zero or less, as when the clock moves backward, is
        // accepted.
        if (0 < elapsedTime && elapsedTime < time * 1000)
            return true;
        else {
            lastClickTime = currentTime;
            return false;
        }
    }

    public static boolean isFetchThrottled(int time) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastFetchTime;
        if (0 < elapsedTime && elapsedTime < time * 1000)
            return true;
        else {
            lastFetchTime = currentTime;
            return false;
        }
    }

    public static boolean isLoadThrottled(int time) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastLoadTime;
        if (0 < elapsedTime && elapsedTime < time * 1000)
            return true;
        else {
            lastLoadTime = currentTime;
            return false;
        }
    }

    /**
     * Returns true only when the visible rectangle, clipped to the display size, covers at least
     * half the view's laid-out area; a null or zero-size view gives false. Example: a 100x100 view
     * showing 100x40 gives 4000 < 5000, so false.
     */
    @SuppressLint("CheckResult")
    public static boolean isViewVisible(View view) {
        boolean layoutCorrectly = false;
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            layoutCorrectly = false;
        } else {
            Rect rect2 = new Rect();
            if (view.getGlobalVisibleRect(rect2)) {
                rect2.intersect(0, 0, view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
                if (rect2.width() * rect2.height() < view.getWidth() * view.getHeight() / 2)
                    layoutCorrectly = false;
                else layoutCorrectly = true;
            } else {
                layoutCorrectly = false;
            }
        }
        return layoutCorrectly;
    }

    /**
     * Same rule as the other checks, but with a fixed one-second window instead of a caller-given
     * number of seconds.
     */
    public static boolean isRefreshThrottled() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastRefreshTime;
        if (0 < elapsedTime && elapsedTime < 1000)
            return true;
        else {
            lastRefreshTime = currentTime;
            return false;
        }
    }

    public static boolean isSwipeThrottled(int time) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastSwipeTime;
        if (0 < elapsedTime && elapsedTime < time * 1000)
            return true;
        else {
            lastSwipeTime = currentTime;
            return false;
        }
    }
}
