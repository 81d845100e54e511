/*
 * Draws the home bottom bar with four items (home, tabs, quiz, tools), follows the shared theme
 * flag and reports taps to a NavListener. Taps come in through the per-item click listeners, which
 * debounce them and call onClick. Programmatic selection through selectItem takes the same onClick
 * path. onClick updates the selected state through setSelectedItem and clearSelection, then
 * notifies navListener. Theme changes reach the view through a ChangeBroadcaster callback, and
 * updateTheme reads ChangeBroadcaster.isEnabled() each time it runs.
 */
package com.cytabex.browser.view.nav

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ViewHomeNavBinding
import evlenia.AnalyticsEvents
import evlenia.ChangeBroadcaster
import evlenia.NavItem
import evlenia.NavListener
import evlenia.StringDecoder

class HomeNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewHomeNavBinding? = null
    /**
     * Kept in a field so the same function reference passed to addListener can later be passed to
     * removeListener; a fresh lambda would not match the registered one.
     */
    private val refreshTheme: () -> Unit = { updateTheme() }
    var navListener: NavListener? = null

    init {
        binding = ViewHomeNavBinding.inflate(LayoutInflater.from(context), this, true)
        ChangeBroadcaster.addListener(refreshTheme)
        // Any exception thrown while wiring the four click listeners is swallowed here, so the
        // view still finishes construction, with possibly fewer items clickable.
        runCatching {
            binding?.navHome?.let { navHome ->
                navHome.setOnClickListener(HomeClickListener(navHome, 800L, this))
            }
            binding?.navTabs?.let { navTabs ->
                navTabs.setOnClickListener(TabsClickListener(navTabs, 800L, this))
            }
            binding?.navQuiz?.let { navQuiz ->
                navQuiz.setOnClickListener(QuizClickListener(navQuiz, 800L, this))
            }
            binding?.navTools?.let { navTools ->
                navTools.setOnClickListener(ToolsClickListener(navTools, 800L, this))
            }
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ChangeBroadcaster.removeListener(refreshTheme)
    }


    /**
     * Checks only the item's container view, not its icon or text, and returns false when the
     * binding or view is missing.
     */
    fun isItemSelected(item: NavItem): Boolean {
        return when (item) {
            NavItem.MAIN -> binding?.navHome?.isSelected == true
            NavItem.TABS -> binding?.navTabs?.isSelected == true
            NavItem.QUIZ -> binding?.navQuiz?.isSelected == true
            NavItem.TOOLS -> binding?.navTools?.isSelected == true
        }
    }

    /**
     * Reads the theme flag separately for the background and for each icon. The tabs icon is not
     * set here; setTabCount picks it.
     */
    fun updateTheme() {
        binding?.navRoot?.setBackgroundColor(
            if (ChangeBroadcaster.isEnabled())
                Color.BLACK else Color.WHITE
        )
        binding?.navHomeIcon?.setBackgroundResource(
            if (ChangeBroadcaster.isEnabled()) {
                R.drawable.bureborut
            } else R.drawable.sooobr
        )
        binding?.navToolsIcon?.setBackgroundResource(
            if (ChangeBroadcaster.isEnabled()) {
                R.drawable.sttusb
            } else R.drawable.rorbboub
        )
    }

    /**
     * Selecting MAIN or TOOLS first clears every item, then marks the chosen container, its text
     * and its icon. TABS and QUIZ leave the current selection unchanged.
     */
    fun setSelectedItem(item: NavItem) {
        when (item) {
            NavItem.MAIN -> {
                clearSelection()
                binding?.navHome?.isSelected = true
                binding?.navHomeText?.isSelected = true
                binding?.navHomeIcon?.isSelected = true
            }
            NavItem.TABS -> {}
            NavItem.QUIZ -> {}
            NavItem.TOOLS -> {
                clearSelection()
                binding?.navTools?.isSelected = true
                binding?.navToolsText?.isSelected = true
                binding?.navToolsIcon?.isSelected = true
            }
            else -> {}
        }
    }

    /**
     * Resets all twelve views (container, text and icon for each of the four items) so that at
     * most one item shows as selected afterwards.
     */
    fun clearSelection() {
        binding?.apply {
            navHomeIcon.isSelected = false
            navHomeText.isSelected = false
            navHome.isSelected = false

            navTabsIcon.isSelected = false
            navTabsText.isSelected = false
            navTabs.isSelected = false

            navQuizIcon.isSelected = false
            navQuizText.isSelected = false
            navQuiz.isSelected = false

            navToolsIcon.isSelected = false
            navToolsText.isSelected = false
            navTools.isSelected = false
        }
    }

    /**
     * The theme flag picks the tabs icon. Counts below 1 show decoded text instead of a number;
     * for example, 3 shows "3", while 0 or -2 shows the decoded text.
     */
    fun setTabCount(newTabCount: Int, isEnabledTheme: Boolean) {
        binding?.apply {
            if (isEnabledTheme) {
                navTabsIcon.setImageResource(R.drawable.tetrsott)
                val textTabCount = if (newTabCount < 1) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    newTabCount.toString()
                }
                navTabsNumberText.text = textTabCount
            } else {
                navTabsIcon.setImageResource(R.drawable.roouru)
                val textTabCount = if (newTabCount < 1) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    newTabCount.toString()
                }
                navTabsNumberText.text = textTabCount
            }
        }
    }

    fun selectItem(navItem: NavItem) {
        val data = navItem.tag
        // The logged key wraps the item's tag between two decoded strings.
        AnalyticsEvents.logKeyEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Calls onClick directly, so it behaves like a tap but skips the click listeners'
        // debounce.
        when (navItem) {
            NavItem.MAIN -> {
                onClick(binding?.navHome)
            }
            NavItem.TABS -> {
                onClick(binding?.navTabs)
            }
            NavItem.QUIZ -> {
                onClick(binding?.navQuiz)
            }
            NavItem.TOOLS -> {
                onClick(binding?.navTools)
            }
            else -> {}
        }
    }

    /**
     * Identifies the tapped item by comparing v with each bound view. A view that matches none of
     * the four does nothing.
     */
    fun onClick(v: View?) {
        if (v == binding?.navHome) {
            setSelectedItem(NavItem.MAIN)
            navListener?.onHomeClick()
        } else if (v == binding?.navTabs) {
            setSelectedItem(NavItem.TABS)
            navListener?.onTabsClick()
        } else if (v == binding?.navQuiz) {
            navListener?.onQuizClick()
        } else if (v == binding?.navTools) {
            setSelectedItem(NavItem.TOOLS)
            navListener?.onToolsClick()
        }
    }
}
