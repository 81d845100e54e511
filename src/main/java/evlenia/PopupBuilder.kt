package evlenia

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A drop-down popup that darkens its screen while it shows. */
class PopupBuilder private constructor(private val window: PopupWindow, private val activity: Activity?, private val bgDarkAlpha: Float) {

    init {
        window.setOnDismissListener { setScreenAlpha(1f) }
    }

    fun showAsDropDown(anchor: View?, xOffset: Int, yOffset: Int): PopupBuilder {
        setScreenAlpha(bgDarkAlpha)
        window.showAsDropDown(anchor, xOffset, yOffset)
        return this
    }

    fun dismiss() {
        window.dismiss()
    }

    private fun setScreenAlpha(alpha: Float) {
        val screen = activity?.window ?: return
        screen.attributes = screen.attributes.apply { this.alpha = alpha }
    }

    class Builder(private val context: Context?) {
        private var view: View? = null
        private var focusable = true
        private var bgDarkAlpha = 1f

        fun setView(view: View): Builder = apply { this.view = view }

        fun setFocusable(focusable: Boolean): Builder = apply { this.focusable = focusable }

        fun setBgDarkAlpha(alpha: Float): Builder = apply { this.bgDarkAlpha = alpha }

        fun build(): PopupBuilder {
            val window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
            window.isOutsideTouchable = focusable
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return PopupBuilder(window, context as? Activity, bgDarkAlpha)
        }
    }
}
