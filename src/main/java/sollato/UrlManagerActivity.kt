/*
 * Shows bookmarks and history as two swipeable pages under a tab bar, with one search field whose
 * text goes to both pages. Both page fragments are lazy properties, so the pager adapter and the
 * search watcher work on the same instances. An optional integer extra, written by newIntent,
 * picks the page that is shown first. On destroy the activity removes itself from
 * ActivityTracker5.
 */
package sollato

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.cytabex.browser.R
import com.cytabex.browser.databinding.ActivityUrlManagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import evlenia.ActivityTracker5
import evlenia.BaseBindingActivity
import evlenia.BookmarksFragment
import evlenia.FragmentListAdapter
import evlenia.HistoryFragment
import evlenia.ResourceStrings
import evlenia.StringCipher

class UrlManagerActivity : BaseBindingActivity<ActivityUrlManagerBinding>() {
    /**
     * Created on first access, which happens when setupTabs builds the adapter; SearchTextWatcher
     * later reaches this same instance through the activity.
     */
    private val firstTabPage by lazy {
        BookmarksFragment()
    }

    private val secondTabPage by lazy {
        HistoryFragment()
    }

    override fun createBinding(): ActivityUrlManagerBinding {
        return ActivityUrlManagerBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets a white status bar before the back button and tabs are wired.
        setStatusBarColorRes(sg.bigo.ads.R.color.white)
        setupBackButton()
        setupTabs()
    }

    private fun setupBackButton() = with(binding) {
        ivBack.setOnClickListener { onBackClicked(this@UrlManagerActivity, it) }
    }

    private fun setupTabs() = with(binding) {
        // List order sets page indices: bookmarks is 0 and history is 1, matching setTabTitle and
        // TAB_FIRST/TAB_SECOND.
        tabPage.adapter = FragmentListAdapter(this@UrlManagerActivity, listOf(firstTabPage, secondTabPage))

        // The selected tab gets a bold typeface and the deselected one a regular typeface, and
        // both calls redo the tooltip suppression. Reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTabText(tab, true)
                configureTab(this@UrlManagerActivity, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTabText(tab, false)
                configureTab(this@UrlManagerActivity, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The mediator builds one tab per adapter page and titles it through setTabTitle, so it is
        // attached only after the adapter is set.
        TabLayoutMediator(tabLayout, tabPage) { tab, index ->
            setTabTitle(tab, index)
        }.attach()

        etSearch.addTextChangedListener(SearchTextWatcher(this, this@UrlManagerActivity))
        // Clearing the field sends empty text to the watcher, which hides this icon and passes ""
        // to both pages.
        icEditClear.setOnClickListener { clearSearch(this, it) }


        // The extra is read with the same decrypt call that newIntent uses to write it, and the
        // default is 0. For example, 1 scrolls to the history page. Any value other than 0 or 1
        // leaves the pager on its current page.
        intent?.getIntExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 0)?.let {
            when (it) {
                TAB_FIRST -> tabPage.setCurrentItem(0, true)
                TAB_SECOND -> tabPage.setCurrentItem(1, true)
            }
        }
    }

    private fun configureTab(activity: UrlManagerActivity, tab: TabLayout.Tab) {
        activity.applyTabTooltip(tab)
    }

    /**
     * Returns early if the tab or its view is null. Only TextView children are changed, and both
     * branches turn off font padding, so the typeface is the only difference between the two
     * states.
     */
    fun styleTabText(tab: TabLayout.Tab?, isSelected: Boolean) {
        val tabView = tab?.view ?: return
        for (i in 0 until tabView.childCount) {
            val child = tabView.getChildAt(i)
            if (child is TextView) {
                if (isSelected) {
                    child.typeface = Typeface.DEFAULT_BOLD
                    child.includeFontPadding = false
                } else {
                    child.typeface = Typeface.DEFAULT
                    child.includeFontPadding = false
                }
            }
        }
    }

    // Disables the long-press tooltip on the tab.
    private fun applyTabTooltip(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // The tooltip text is cleared only when SDK_INT is above O. Long clicks are turned off on
        // every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    private fun clearSearch(binding: ActivityUrlManagerBinding, view: View) = with(binding) {
        etSearch.setText("")
    }

    override fun onDestroy() {
        // The activity leaves the tracker before the base class finishes destruction.
        ActivityTracker5.remove(this)
        super.onDestroy()
    }

    companion object {
        const val TAB_FIRST = 0
        const val TAB_SECOND = 1

        /**
         * Callers pass TAB_FIRST or TAB_SECOND. A context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun newIntent(context: Context, index: Int): Intent {
            return Intent(context, UrlManagerActivity::class.java).apply {
                putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), index)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        private fun setTabTitle(tab: TabLayout.Tab, index: Int) {
            // Indices other than 0 and 1 leave the tab without a title.
            when (index) {
                0 -> tab.setText(ResourceStrings.getString(R.string.bookmark_tab_title))
                1 -> tab.setText(ResourceStrings.getString(R.string.history_tab_title))
            }
        }

        private fun onBackClicked(activity: UrlManagerActivity, view: View) {
            activity.finish()
        }
    }

    private class SearchTextWatcher(
        private val binding: ActivityUrlManagerBinding,
        private val activity: UrlManagerActivity,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        /**
         * A null editable counts as length 0 and hides the clear icon. The same text goes to both
         * pages: to the bookmarks page through setSearchQuery and to the history page through
         * filter.
         */
        override fun afterTextChanged(s: Editable?) {
            with(binding) {
                if ((s?.length ?: 0) > 0) {
                    icEditClear.visibility = View.VISIBLE
                } else {
                    icEditClear.visibility = View.GONE
                }

                activity.firstTabPage.setSearchQuery(s.toString())
                activity.secondTabPage.filter(s.toString())
            }
        }
    }
}
