/*
 * Drops clicks that come within 400 ms of the last accepted one. Also trims a class's simple name
 * to at most 23 characters for a log tag and converts Celsius to Fahrenheit, so 100 becomes 212.
 */
package evlenia

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY_MS = 400L
private var lastClickTime = 0L

fun throttleClick(block: (View) -> Unit, view: View) {
    val now = SystemClock.elapsedRealtime()
    // One timestamp is shared by all views. A click accepted at 1000 ms blocks every view until
    // 1401 ms, and the timestamp is updated only after the block returns.
    if (now - lastClickTime > CLICK_DELAY_MS) {
        block(view)
        lastClickTime = now
    }
}

fun setThrottledClick(view: View, block: (View) -> Unit) {
    view.setOnClickListener { throttleClick(block, it) }
}

fun Any.getLogTag(): String {
    val tag = this::class.java.simpleName
    return if (tag.length > 23) tag.substring(0, 23) else tag
}

fun Float.celsiusToFahrenheit(): Float {
    return (this * 1.8f) + 32
}

fun View.setThrottledClickListener(
    delayMillis: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) {
    setOnClickListener(ThrottledClickListener(delayMillis, unit, block))
}
