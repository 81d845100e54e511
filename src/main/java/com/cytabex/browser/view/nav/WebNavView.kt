/*
 * Builds a bottom navigation bar with back, advance, home and tab buttons from an inflated
 * binding, and passes taps on to a WebNavListener. Each button has its own click listener that
 * drops repeat taps within 800 ms and then calls onNavClick. onNavClick chooses the listener call
 * by which binding view was tapped. Back and advance act only while they are marked selected; that
 * state is set from outside through setNavSelected or setSelectedItem and cleared on each accepted
 * tap. updateTabs separately refreshes the tab count text and icon.
 */
package com.cytabex.browser.view.nav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ViewWebNavBinding
import evlenia.SafeUtils
import evlenia.StringCipher
import evlenia.WebNavItem
import evlenia.WebNavListener

class WebNavView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init; every member reads it with safe calls, so a null binding turns each method
     * into a no-op.
     */
    private var binding: ViewWebNavBinding? = null

    fun resetSelectedState() {
        binding?.navWebBack?.isSelected = false
        binding?.navWebAdvance?.isSelected = false
    }

    /**
     * While null, accepted taps do nothing beyond clearing the back and advance selection.
     */
    var listener: WebNavListener? = null

    init {
        binding = ViewWebNavBinding.inflate(LayoutInflater.from(context), this, true)
        // runCatching swallows any exception thrown while attaching listeners, so one failure
        // leaves the later buttons without a click listener.
        runCatching {
            binding?.navWebBack?.run {
                setOnClickListener(WebNavView.BackClickListener(this, 800, this@WebNavView))
            }
            binding?.navWebAdvance?.apply {
                setOnClickListener(WebNavView.AdvanceClickListener(this, 800, this@WebNavView))
            }
            binding?.navWebHome?.apply {
                setOnClickListener(WebNavView.HomeClickListener(this, 800, this@WebNavView))
            }
            binding?.navWebTab?.apply {
                setOnClickListener(WebNavView.TabClickListener(this, 800, this@WebNavView))
            }
        }
    }

    /**
     * Debounces taps on target: a tap passes only if more than interval ms have passed since the
     * time last recorded for target through SafeUtils, or if target is Checkable.
     */
    private class BackClickListener(private val target: View, private val interval: Long, private val navView: WebNavView) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            // Example with interval 800: after an accepted tap at 1000 ms, a tap at 1500 gives 500
            // and is ignored, while one at 1900 gives 900 and passes. Ignored taps leave the
            // stored time unchanged.
            if (currentTime - SafeUtils.getLastClickTime(target) > this.interval || target is Checkable) {
                SafeUtils.setLastClickTime(target, currentTime)
                navView.onNavClick(target as LinearLayout)
            }
        }
    }

    /**
     * Same debounce as BackClickListener, for the advance button.
     */
    private class AdvanceClickListener(private val target: View, private val interval: Long, private val navView: WebNavView) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - SafeUtils.getLastClickTime(target) > this.interval || target is Checkable) {
                SafeUtils.setLastClickTime(target, currentTime)
                navView.onNavClick(target as LinearLayout)
            }
        }
    }

    /**
     * Same debounce as BackClickListener, for the home button.
     */
    private class HomeClickListener(private val target: View, private val interval: Long, private val navView: WebNavView) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - SafeUtils.getLastClickTime(target) > this.interval || target is Checkable) {
                SafeUtils.setLastClickTime(target, currentTime)
                navView.onNavClick(target as LinearLayout)
            }
        }
    }

    /**
     * Same debounce as BackClickListener, for the tab button.
     */
    private class TabClickListener(private val target: View, private val interval: Long, private val navView: WebNavView) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - SafeUtils.getLastClickTime(target) > this.interval || target is Checkable) {
                SafeUtils.setLastClickTime(target, currentTime)
                navView.onNavClick(target as LinearLayout)
            }
        }
    }

    /**
     * Matches view by equality against each binding button; a view that matches none is ignored.
     */
    fun onNavClick(view: View) {
        when (view) {
            // The selection on both buttons is cleared before the callback, so a second tap does
            // nothing until setNavSelected marks the button again.
            binding?.navWebBack -> if (binding?.navWebBack?.isSelected == true) {
                resetSelectedState()
                listener?.onBack()
            }
            binding?.navWebAdvance -> if (binding?.navWebAdvance?.isSelected == true) {
                resetSelectedState()
                listener?.onAdvance()
            }
            // Home and tab fire on every accepted tap, whatever their selection state.
            binding?.navWebHome -> listener?.onHome()
            binding?.navWebTab -> listener?.onTab()
        }
    }

    fun setNavSelected(isNavBack: Boolean, isNavAdvance: Boolean) {
        binding?.navWebBack?.isSelected = isNavBack
        binding?.navWebAdvance?.isSelected = isNavAdvance
    }

    /**
     * Selects back or advance to match item; any other item clears both.
     */
    fun setSelectedItem(item: WebNavItem) {
        setNavSelected(item == WebNavItem.BACK, item == WebNavItem.ADVANCE)
    }

    fun updateTabs(tabsSize: Int, selected: Boolean) {
        binding?.run {
            // selected chooses between two tab icon drawables. The count text is set the same way
            // in both branches: the decimal tabsSize, or a decoded fixed string when tabsSize is
            // zero or negative.
            if (selected) {
                navTabsNumberText.text =
                    if (tabsSize < 1) StringCipher.decode(byteArrayOf(71), byteArrayOf(118, 74)) else tabsSize.toString()
                navWebTabIcon.setImageResource(R.drawable.tetrsott)

            } else {
                navWebTabIcon.setImageResource(R.drawable.roouru)
                navTabsNumberText.text = if (tabsSize < 1) StringCipher.decode(byteArrayOf(-101), byteArrayOf(-86, -23)) else tabsSize.toString()
            }
        }
    }

}
