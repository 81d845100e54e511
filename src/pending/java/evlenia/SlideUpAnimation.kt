/*
 * Slides the view up from one measured height below its laid-out spot into place over 300 ms.
 */
package evlenia

import android.animation.ObjectAnimator
import android.view.View

internal class SlideUpAnimation : ViewEnterAnimation {
    override fun animateIn(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight().toFloat(), 0f).apply {
            duration = 300
        }.start()
    }
}
