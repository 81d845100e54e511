/*
 * Shows the home screen and passes user actions to a host through RocketHomeListener. onCreateView
 * creates the binding, and onViewCreated then sets up theming, status-bar padding, click handlers,
 * the search engine, bookmarks, HomeInitializer and the weather card, in that order. Theme changes
 * arrive through ChangeBroadcaster and call applyTheme, from onViewCreated until onDestroyView.
 * Taps are only forwarded once setHomeListener has supplied a listener; before that they do at
 * most their logging.
 */
package evlenia

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cytabex.browser.BoatApplication
import com.cytabex.browser.R
import com.cytabex.browser.databinding.FragmentRocketHomeBinding
import com.cytabex.browser.view.TopSiteView
import com.cytabex.browser.view.card.HomeWeatherCardOne
import com.gyf.immersionbar.ImmersionBar
import evlenia.AnalyticsEvents.logKeyEvent
import evlenia.EventTracker2.logFirebaseEvent
import evlenia.MmkvPrefs.putBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 主页Fragment - 主页内容
class RocketHomeFragment : Fragment() {

    companion object {
        @JvmField
        val UNUSED_KEY = StringCipher.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val REDDOT_KEY = StringCipher.decode(byteArrayOf(), byteArrayOf())
    }

    val searchEngineController by lazy { SearchEngineController(this) }
    val statsPresenter by lazy { BookmarkManager(this) }
    /**
     * Kept in a field so the same lambda instance goes to addListener and removeListener; a new
     * lambda passed at removal would not match the registered one.
     */
    private val changeObserver: () -> Unit = { applyTheme() }
    private val weatherViewModel by lazyViewModel<WeatherDetailViewModel>("home_weather_vm")
    /**
     * Read once when the fragment is constructed, so a later change to the setting does not affect
     * this instance.
     */
    private val isAiChatCountEnable = Analytics2.instance.getBooleanSetting(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)

    /**
     * Set in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRocketHomeBinding
    private var listener: RocketHomeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentRocketHomeBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    /**
     * Unregisters the theme callback so applyTheme no longer runs against the views of a destroyed
     * layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ChangeBroadcaster.instance.removeListener(this.changeObserver)
    }

    /**
     * Show/hide transactions do not trigger onResume, so padding and ImmersionBar setup are
     * reapplied here each time the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            applyStatusBarPadding()
            Analytics2.instance.ensureConfigured()
        }
    }

    /**
     * Every resume reloads the recommended sites and, if the setting is on, calls observe again.
     * Each update shows the sum of both counters, so adTimes 2 and freeTimes 3 show "5". The write
     * to the text view is posted to the main thread through lifecycleScope, and any exception
     * thrown while launching is swallowed.
     */
    override fun onResume() {
        super.onResume()
        binding.siteRecommendRv.loadSites()
        if (this.isAiChatCountEnable) {
            ChatCountRepository.instance.observe { chatCountData ->
                try {
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.chatIntoCountTv.text = (chatCountData.adTimes + chatCountData.freeTimes).toString()
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * addView without an index appends, so the weather card lands after whatever children
     * clContent already has when initWeatherCard runs last.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ChangeBroadcaster.instance.addListener(this.changeObserver)
        applyStatusBarPadding()
        initListeners()
        initSearchEngine()
        statsPresenter.checkBookmarks()
        HomeInitializer(this).initialize(binding)
        initWeatherCard()
    }

    /**
     * The observers use viewLifecycleOwner, so they stop when the view is destroyed. A city update
     * only sets the field; the card is redrawn with bindData only when a forecast arrives.
     */
    fun initWeatherCard() {
        val card = HomeWeatherCardOne(requireContext())
        card.lifecycleOwner = viewLifecycleOwner
        binding.clContent.addView(card, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        weatherViewModel.getCityInfo().observe(viewLifecycleOwner) { card.city = it }
        weatherViewModel.forecastData.observe(viewLifecycleOwner) { forecast ->
            card.weatherForecast = forecast
            card.bindData()
        }
        weatherViewModel.loadWeather(WeatherLoader.allWeatherTypes())
    }

    /**
     * Each view picks one of two resources depending on ChangeBroadcaster's flag. For the colors,
     * -1 is opaque white as an ARGB int, and the other branch goes through Color.parseColor, which
     * throws IllegalArgumentException on unparseable text. The isNotEmpty checks skip that call
     * when the flag is off and the string is empty. The selected tab color is parsed in both
     * modes, so it must be non-empty either way.
     */
    fun applyTheme() {
        binding.mainRoot.setBackgroundResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.stebrr else R.drawable.rureotrr)
        binding.clContent.setBackgroundResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.stebrr else sg.bigo.ads.R.color.white)
        binding.mainTopTip.setImageResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.bebo else R.drawable.orruutrr)
        binding.more.setImageResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.orbutu else R.drawable.torbeur)
        binding.headImage.setImageResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.wrstw else R.drawable.wrstw)
        binding.toolbarLayout.setBackgroundResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.erobroru else R.drawable.orboerebo)
        binding.siteRecommendRv.setBackgroundResource(if (ChangeBroadcaster.instance.isEnabled()) R.drawable.btb else R.drawable.erb)
        val dividerColor = StringCipher.decode(byteArrayOf(), byteArrayOf())
        if (ChangeBroadcaster.instance.isEnabled() || dividerColor.isNotEmpty()) binding.searchEditDivider.setBackgroundColor(if (ChangeBroadcaster.instance.isEnabled()) -1 else Color.parseColor(dividerColor))
        val editColor = StringCipher.decode(byteArrayOf(), byteArrayOf())
        if (ChangeBroadcaster.instance.isEnabled() || editColor.isNotEmpty()) binding.toolbarEdit.setTextColor(if (ChangeBroadcaster.instance.isEnabled()) -1 else Color.parseColor(editColor))
        val tabColor = StringCipher.decode(byteArrayOf(), byteArrayOf())
        val selectedTabColor = StringCipher.decode(byteArrayOf(), byteArrayOf())
        if ((ChangeBroadcaster.instance.isEnabled() || tabColor.isNotEmpty()) && selectedTabColor.isNotEmpty()) binding.tabLayout.setTabTextColors(if (ChangeBroadcaster.instance.isEnabled()) -1 else Color.parseColor(tabColor), Color.parseColor(selectedTabColor))
    }

    /**
     * Pads the root by the status-bar height so content starts below the transparent bar.
     * Failures, such as requireActivity throwing IllegalStateException once the fragment is
     * detached, are only printed.
     */
    fun applyStatusBarPadding() {
        try {
            val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            binding.mainRoot.setPadding(0, statusBarHeight, 0, 0)
            ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initListeners() {
        binding.topSite.listener = object : TopSiteView.TopSiteListener {
            override fun onUrlSelected(url: String) {
                // listener is read when the callback fires, not when it is created, so a listener
                // set later still receives these events.
                listener?.onSearch(url, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onRefresh() {
                listener?.onRefresh()
            }
        }
        binding.siteRecommendRv.setStatusListener { url ->
            logFirebaseEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            listener?.onSearch(url, StringCipher.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.toolbarEdit.setOnClickListener { view ->
            logKeyEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            listener?.onSearchEditClicked()
        }
        binding.searchEngineIcon.setOnClickListener { view ->
            logFirebaseEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            searchEngineController.show(view, this.binding) {
                listener?.onSearchEngineChanged()
            }
        }
        binding.aiChatCl.setOnClickListener { view ->
            if (activity != null) {
                Analytics2.instance.ensureConfigured()
                listener?.onAiChatClicked()
            }
        }
        binding.chatIntoCountLl.setOnClickListener { view ->
            if (activity != null) {
                listener?.onChatCountClicked()
            }
        }
        binding.more.setOnClickListener { view ->
            logFirebaseEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            // The red dot is cleared and false is stored under REDDOT_KEY only when a listener
            // exists, so a tap with no host listener leaves the dot showing.
            if (listener != null) {
                putBoolean(REDDOT_KEY, false)
                binding.ivRedDot.visibility = View.GONE
                listener?.onMoreClicked()
            }
        }
    }

    fun initSearchEngine() {
        searchEngineController.init(binding)
    }

    /**
     * Touches binding, so it must not be called before onCreateView.
     */
    fun setEditHint(hint: String?) {
        binding.toolbarEdit.hint = hint
    }

    fun setHomeListener(listener: RocketHomeListener?) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Checks only request code 1100, not resultCode: if notifications are enabled on return,
        // pending notifications are cancelled.
        if (requestCode == 1100 && (NotificationManagerCompat.from(BoatApplication.application)).areNotificationsEnabled()) {
            (NotificationHelper2.getNotificationHelper2()).cancelPending(BoatApplication.application)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }
}
