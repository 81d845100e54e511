/*
 * Debounces taps on the quiz item and hands accepted ones to HomeNavView.onClick. The target must
 * be a LinearLayout, or the cast throws.
 */
package com.cytabex.browser.view.nav

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import evlenia.AppUtils

class QuizClickListener(
    private val target: View,
    private val threshold: Long,
    private val controller: HomeNavView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Ignores repeated clicks within the threshold unless the target is checkable
        if (now - AppUtils.getLastClickTime(target) > threshold || target is Checkable) {
            // Dropped taps do not refresh the stored time. With threshold 800, a tap 300 ms after
            // the last accepted tap is ignored, and one 900 ms after it is accepted.
            AppUtils.setLastClickTime(target, now)
            controller.onClick(target as LinearLayout)
        }
    }
}
