package evlenia

import android.animation.ObjectAnimator
import android.view.View

/**
 * Slides the view in from the left, starting one root-view width off screen.
 */
internal class SlideAnimation : ViewAnimation {
    override fun animate(view: View) {
        val viewWidth = view.rootView.width.toFloat()
        val slideAnim = ObjectAnimator.ofFloat(view, "translationX", -viewWidth, 0f)
        slideAnim.setDuration(300)
        slideAnim.start()
    }
}
