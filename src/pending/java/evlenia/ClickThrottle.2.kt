@file:JvmName("ClickThrottle")

package evlenia

import android.view.View
import java.util.concurrent.TimeUnit

fun View.setThrottledClickListener(
    delayMillis: Long = 500,
    unit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) {
    setOnClickListener(ThrottledClickListener(delayMillis, unit, block))
}
