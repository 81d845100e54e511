/*
 * Shows Wi-Fi, mobile and total data usage for a time range picked from three pager tabs, with a
 * loading panel covering the content until an ad check passes or a wait runs out. Selecting a page
 * asks the view model to fetch usage for that page's period, and the three usage flows push the
 * new values into the labels. Two seconds after startup, waitForAd begins polling on the main
 * handler. Either outcome calls showAd and then onStatsReady, which swaps the loading panel for
 * the content panel.
 */
package sollato

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.cytabex.browser.databinding.ActivityTrafficStatsBinding
import com.cytabex.browser.db.HomeRoomDB
import com.cytabex.browser.model.TrafficStatsViewModel
import com.cytabex.browser.model.TrafficStatsViewModelFactory
import com.cytabex.browser.model.fetchUsage
import com.google.android.material.tabs.TabLayoutMediator
import evlenia.AdManager
import evlenia.AppUsageTracker
import evlenia.BaseBindingActivity
import evlenia.EventTracker2
import evlenia.MmkvPrefs
import evlenia.ResourceStrings
import evlenia.StatsPagerAdapter
import evlenia.StringCipher
import evlenia.ViewUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TrafficStatsActivity : BaseBindingActivity<ActivityTrafficStatsBinding>() {
    /**
     * Read from an intent extra in initViewPager and passed on to the pager adapter.
     */
    private var fromIntent = false
    private val prefKey = StringCipher.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    /**
     * Fetched when the activity is constructed, using the application context, so it is ready
     * before the view model factory first needs it.
     */
    private val trafficDao = HomeRoomDB.getInstance(Utils.getApp()).networkTrafficDao()

    /**
     * Created lazily, so the factory runs on first access from a collector or a page-selection
     * fetch.
     */
    private val viewModel: TrafficStatsViewModel by viewModels {
        TrafficStatsViewModelFactory(this.trafficDao)
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventTracker2.sendSingleC(
            StringCipher.decode(
                byteArrayOf(), byteArrayOf()
            )
        )
        AppUsageTracker.shared.initOncePerSession()
        setStatusBarColorRes(sg.bigo.ads.R.color.white)
        initViewPager()
        collectUsageFlows()
        logStatsView()
        // The main handler is not tied to the lifecycle, which is why waitForAd first checks that
        // the activity is still alive.
        ThreadUtils.getMainHandler().postDelayed({
            waitForAd()
        }, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.cancel()
    }

    private fun collectUsageFlows() {
        lifecycleScope.launch {
            // The collectors stop when the activity drops below STARTED and restart when it
            // returns, so labels only update while visible. Each flow gets its own child coroutine
            // because collect suspends, which would block any later collector in the same
            // coroutine.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // WiFi流量
                launch {
                    viewModel.wifiUsage.collect { wifiUsage ->
                        binding.trafficWifiSize.text =
                            ViewUtils.formatFileSize(wifiUsage)
                    }
                }

                // 移动流量
                launch {
                    viewModel.mobileUsage.collect { mobileUsage ->
                        binding.trafficMobileSize.text =
                            ViewUtils.formatFileSize(mobileUsage)
                    }
                }

                // 总流量
                launch {
                    viewModel.totalUsage.collect { totalUsage ->
                        binding.trafficTotalSize.text =
                            ViewUtils.formatFileSize(totalUsage)
                    }
                }
            }
        }
    }

    private fun initViewPager() {
        fromIntent = intent.getBooleanExtra(
            StringCipher.decode(
                byteArrayOf(), byteArrayOf()
            ),
            false
        )
        val titles = mutableListOf(
            ResourceStrings.getString(com.manage.file.R.string.oertsr),
            ResourceStrings.getString(com.manage.file.R.string.eor),
            ResourceStrings.getString(com.manage.file.R.string.trbuwbbs),
        )
        val adapter = StatsPagerAdapter(
            this,
            titles,
            fromIntent
        )
        binding.viewpager.adapter = adapter
        // The titles list must keep this order: tab 0 is this month, tab 1 is the last 30 days and
        // tab 2 is today. Any other position fetches nothing.
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                lifecycleScope.launch {
                    when (position) {
                        0 -> viewModel.fetchUsage(TrafficStatsViewModel.TimePeriod.THIS_MONTH)
                        1 -> viewModel.fetchUsage(TrafficStatsViewModel.TimePeriod.LAST_30_DAYS)
                        2 -> viewModel.fetchUsage(TrafficStatsViewModel.TimePeriod.TODAY)
                    }
                }
            }
        })

        // Tab labels come from the same titles list as the adapter, so tab text and pages stay
        // aligned.
        TabLayoutMediator(binding.trafficStatsTabLayout, binding.viewpager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun inflateBinding(): ActivityTrafficStatsBinding =
        ActivityTrafficStatsBinding.inflate(layoutInflater)

    class AdCallback : evlenia.AdCallback()


    /**
     * Saves the current time under a preference key before revealing the content. runOnUiThread
     * keeps the view changes on the main thread whatever the caller's thread.
     */
    private fun onStatsReady() {
        MmkvPrefs.putLong(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )
        runOnUiThread {
            binding.loadAdCl.visibility = View.GONE
            binding.contentCl.visibility = View.VISIBLE
        }
    }

    /**
     * Total time waited across polls. It is never reset, so any later waitForAd run continues from
     * the accumulated value.
     */
    private var pollElapsedMs = 0L

    /**
     * The counter reaches 4000 on the 20th retry, which is not over the limit, so the 21st retry
     * (4200) gives up. That is about 4.2 s of polling after the initial 2 s delay.
     */
    private fun waitForAd() {
        if (!ViewUtils.isActivityAlive(this)) return
        val checkIsAdShowing = AdManager.getInstance().isUrlBlocked(
            StringCipher.decode(
                byteArrayOf(), byteArrayOf()
            ), true
        )
        // Both the ready path and the timeout path call showAd and then onStatsReady.
        if (checkIsAdShowing) {
            showAd()
            onStatsReady()
            return
        }
        // Poll every 200 ms and give up waiting after 4 s
        ThreadUtils.getMainHandler().postDelayed({
            pollElapsedMs += 200
            if (pollElapsedMs > 4000) {
                showAd()
                onStatsReady()
                return@postDelayed
            }
            waitForAd()
        }, 200)
    }

    private fun logStatsView() {
        AdManager.getInstance().logPageView(
            StringCipher.decode(
                byteArrayOf(), byteArrayOf()
            )
        )
    }

    private fun showAd() {
        AdManager.getInstance().loadUrlBasic(
            StringCipher.decode(
                byteArrayOf(), byteArrayOf()
            ), AdCallback()
        )
    }

}
