/*
 * Supplies two 300 ms decelerating animators that grow a view's scaleX and scaleY together, from
 * scaleFrom to full size.
 */
package evlenia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The default start of 0.5 makes the view grow from half size. JvmOverloads also gives Java
 * callers a no-argument constructor.
 */
class ScaleAnimator @JvmOverloads constructor(
    private val scaleFrom: Float = DEFAULT_SCALE
) : AnimationProvider {

    companion object { const val DEFAULT_SCALE = 0.5f }

    override fun createAnimators(view: View): Array<Animator?> {
        val anim1 = ObjectAnimator.ofFloat(view, "scaleX", scaleFrom, 1.0f).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
        }
        val anim2 = ObjectAnimator.ofFloat(view, "scaleY", scaleFrom, 1.0f).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(anim1, anim2)
    }
}
