package evlenia

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * An [BaseAnimation] to fade in a view.
 *
 * @property startAlpha The alpha value to start this animation from.
 */
class AlphaInAnimation @JvmOverloads constructor(
    val startAlpha: Float = DEFAULT_START_ALPHA
) : BaseAnimation {

    /**
     * Returns an array containing one [ObjectAnimator] that fades in a view from
     * [startAlpha].
     *
     * @param view the view to animate.
     */
    override fun animators(view: View): Array<Animator> {
        val fade = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1.0f)
        fade.duration = 300
        fade.interpolator = LinearInterpolator()
        return arrayOf(fade)
    }

    companion object {
        const val DEFAULT_START_ALPHA = 0.0f
    }
}
