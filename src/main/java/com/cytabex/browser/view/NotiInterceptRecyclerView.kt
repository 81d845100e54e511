/*
 * A RecyclerView that can swallow all touch input on request and records whether the last touch
 * event it handled was a move.
 */
package com.cytabex.browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

class NotiInterceptRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var isMoving = false
    private var interceptEnabled = true

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        e?.let {
            // Only ACTION_MOVE sets the flag; down, up, cancel and pointer events clear it, so it
            // reads true only mid-drag.
            isMoving = when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_MOVE -> true
                else -> false
            }
        }
        return super.onTouchEvent(e)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (interceptEnabled) {
            super.dispatchTouchEvent(ev)
        } else {
            // Reports the event as handled without calling super, so neither children nor
            // scrolling see it.
            true
        }
    }

    fun setInterceptEnabled(enabled: Boolean) {
        interceptEnabled = enabled
    }

    fun isTouchMoving(): Boolean = isMoving

    fun isInterceptEnabled(): Boolean = interceptEnabled
}
