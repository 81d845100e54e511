/*
 * Scales a view on both axes from the given factor up to full size, with two animators played
 * together over 300 ms.
 */
package evlenia

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Scales the view from [scale] up to full size on both axes.
 */
internal class ScaleAnimation @JvmOverloads constructor(private val scale: Float = DEFAULT_SCALE) :
    ViewAnimation {
    override fun animate(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(300)
        animatorSet.start()
    }

    companion object {
        /**
         * With this default, a view starts at half its size.
         */
        const val DEFAULT_SCALE = 0.5f
    }
}
