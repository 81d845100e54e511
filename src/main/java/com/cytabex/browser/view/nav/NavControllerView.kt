/*
 * Hosts two bottom bars, the home bar and the web bar, and shows exactly one of them at a time,
 * starting with the home bar. Calls about the home bar are passed through to it. setTabCount
 * updates the shared theme flag and then both bars.
 */
package com.cytabex.browser.view.nav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytabex.browser.databinding.ViewNavControllerBinding
import evlenia.ChangeBroadcaster
import evlenia.NavItem
import evlenia.NavListener
import evlenia.WebNavItem

class NavControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewNavControllerBinding? = null

    init {
        binding = ViewNavControllerBinding.inflate(LayoutInflater.from(context), this, true)
        showHomeNav()
    }

    fun showHomeNav() {
        binding?.bottomNavLayout?.visibility = VISIBLE
        binding?.bottomWebNavLayout?.visibility = GONE
    }

    fun showWebNav() {
        binding?.bottomNavLayout?.visibility = GONE
        binding?.bottomWebNavLayout?.visibility = VISIBLE
    }

    fun setTabCount(newTabCount: Int = 1, isEnabledTheme: Boolean) {
        binding?.also {
            // The flag is set before either bar is updated, so any ChangeBroadcaster.isEnabled()
            // read during those updates already sees the new theme.
            ChangeBroadcaster.setEnabled(isEnabledTheme)
            it.bottomNavLayout.setTabCount(newTabCount, isEnabledTheme)
            it.bottomWebNavLayout.updateTabs(newTabCount, isEnabledTheme)
        }
    }

    fun setWebNavItem(navItem: WebNavItem) {
        binding?.bottomWebNavLayout?.setSelectedItem(navItem)
    }

    fun setWebNavState(savedWebState: Boolean, savedUserState: Boolean) {
        binding?.bottomWebNavLayout?.setNavSelected(savedWebState, savedUserState)
    }

    fun selectNavItem(navItem: NavItem) {
        binding?.bottomNavLayout?.selectItem(navItem)
    }

    fun setSelectedItem(item: NavItem) {
        binding?.bottomNavLayout?.setSelectedItem(item)
    }

    fun isNavItemSelected(item: NavItem): Boolean {
        // Returns false when the binding or the home bar is missing.
        return binding?.bottomNavLayout?.isItemSelected(item) ?: false
    }

    fun setNavListener(listener: NavListener) {
        binding?.bottomNavLayout?.navListener = listener
    }
}
