/*
 * Builds one 400 ms animator that slides a view up by its measured height into its laid-out
 * position, slowing as it arrives.
 */
package evlenia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimator : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator> {
        // The value is zero if the view has not been measured yet, and then the view does not
        // move.
        val start = view.measuredHeight.toFloat()
        val offset = ObjectAnimator.ofFloat(view, "translationY", start, 0f).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf<Animator>(offset)
    }
}
