package evlenia

import android.view.View
import java.util.concurrent.TimeUnit

class ThrottledClickListener(
    private val intervalDuration: Long = 500L,
    private val unit: TimeUnit = TimeUnit.MILLISECONDS,
    private var action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Check if the time since last click is greater than the throttle interval
        if (currentTime - lastClickTime > unit.toMillis(intervalDuration)) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
