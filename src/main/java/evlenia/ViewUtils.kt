/*
 * Shared view and formatting helpers held in one process-wide object. It provides a click
 * throttle, size formatting, activity liveness checks, pending-intent flags and an increasing id
 * counter, plus several short aliases that forward to them.
 */
package evlenia

import android.app.Activity
import android.app.PendingIntent
import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicInteger

object ViewUtils {

    /**
     * One timestamp is shared by every throttled view, so a click on any of them blocks clicks on
     * all the others for the interval.
     */
    private var lastClickTime = 0L
    private const val CLICK_INTERVAL_MS = 400L

    /**
     * Computed once, on the first getCacheLimit call: 768 * 256 * 1024 = 201326592.
     */
    private val cacheLimit = lazy { 768 * 256 * 1024 }
    private val idCounter = AtomicInteger(0)

    fun throttleClick(function: (View) -> Unit, v: View) {
        val now = SystemClock.elapsedRealtime()
        // The comparison is strict. With an accepted click at 1000 ms, a click at 1400 is dropped
        // and one at 1401 runs. Dropped clicks do not move the window.
        if (now - lastClickTime > CLICK_INTERVAL_MS) {
            function(v)
            lastClickTime = now
        }
    }

    fun setThrottledClickListener(view: View, function: (View) -> Unit) {
        view.setOnClickListener { v -> throttleClick(function, v) }
    }

    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes${StringCipher.decode(byteArrayOf(), byteArrayOf())}"
            bytes < 1024 * 1024 -> String.format(StringCipher.decode(byteArrayOf(), byteArrayOf()), bytes / 1024f)
            bytes < 1024 * 1024 * 1024 -> String.format(StringCipher.decode(byteArrayOf(), byteArrayOf()), bytes / 1024f / 1024f)
            else -> String.format(StringCipher.decode(byteArrayOf(), byteArrayOf()), bytes / 1024f / 1024f / 1024f)
        }
    }

    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    fun isAlive(activity: Activity?): Boolean = isActivityAlive(activity)

    fun formatSize(bytes: Long): String = formatFileSize(bytes)

    fun onClick(view: View, function: (View) -> Unit) = setThrottledClickListener(view, function)

    fun setOnClick(view: View, function: (View) -> Unit) = setThrottledClickListener(view, function)

    fun nextRequestCode(): Int = nextId()

    fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    fun getCacheLimit(): Int = cacheLimit.value

    /**
     * Starts at 1 and is atomic, so concurrent callers get distinct values.
     */
    fun nextId(): Int = idCounter.incrementAndGet()

}
