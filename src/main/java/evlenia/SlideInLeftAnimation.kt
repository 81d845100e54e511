package evlenia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * A [BaseAnimation] to slide in a view from the left of the screen.
 */
class SlideInLeftAnimation : BaseAnimation {

    /**
     * Returns an array containing one [ObjectAnimator] that slides a view from the
     * left to its resting position.
     *
     * @param view the view to animate.
     */
    override fun animators(view: View): Array<Animator> {
        val slide = ObjectAnimator.ofFloat(
            view, "translationX",
            -view.rootView.width.toFloat(), 0f
        )
        slide.duration = 400
        slide.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(slide)
    }
}
