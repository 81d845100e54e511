/*
 * Builds one animator that slides a view in from the right: translationX starts at the root view's
 * width and eases down to 0 over 400 ms.
 */
package evlenia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimation : BaseAnimationStrategy {
    override fun createAnimators(view: View): Array<out Animator> {
        val animator = ObjectAnimator.ofFloat(view, "translationX",
            view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        // A factor of 1.8 makes the slowdown near the end stronger than the default factor of 1.0.
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
