/*
 * Fades a view's alpha from startAlpha, which is 0 by default, up to fully opaque over 300 ms each
 * time fadeIn is called.
 */
package evlenia

import android.animation.ObjectAnimator
import android.view.View

class FadeInAnimation @JvmOverloads constructor(
    private val startAlpha: Float = defaultAlpha
) : ViewAnimator {
    override fun fadeIn(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
            .setDuration(300)
            .start()
    }

    companion object {
        const val defaultAlpha = 0f
    }
}
