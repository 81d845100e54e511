package evlenia

import android.view.View

class IntervalClickListener(private val intervalMillis: Long = 500L, private var block: (View) -> Unit) : View.OnClickListener {
    // In shared mode the click time is kept in ClickThrottle so that all listeners throttle together
    private var lastClickTime: Long = 0L
        get() = if (ClickThrottle.isShared()) ClickThrottle.sharedClickTime() else field
        set(value) {
            if (ClickThrottle.isShared()) {
                ClickThrottle.updateSharedClickTime(value)
            } else {
                field = value
            }
        }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            block(v)
        }
    }
}
