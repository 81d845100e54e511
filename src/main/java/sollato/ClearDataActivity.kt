/*
 * Shows a screen for wiping browser data: on start it restores four saved checkbox choices, waits
 * for an ad to become available, then swaps a loading layout for the content layout. Pressing the
 * clear button saves the choices and clears the data for each checked box: WebView storage, search
 * history, form and HTTP auth data, and cookies. It then records the time, opens LaunchActivity
 * and finishes. The ad wait is a main-thread poll: a first check after 2000 ms, then one every 200
 * ms until the loader reports ready or more than 4000 ms of polling have passed. Back presses open
 * a prompt dialog instead of leaving.
 */
package sollato

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ThreadUtils
import com.cytabex.browser.databinding.ActivityPowerCleanDataBinding
import com.cytabex.browser.db.HistoryBeanDao
import com.cytabex.browser.db.HomeRoomDB
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

import evlenia.AdCallback
import evlenia.AdLoader
import evlenia.AdManager
import evlenia.AppUsageTracker
import evlenia.Analytics
import evlenia.ColorUtils
import io.reactivex.disposables.Disposable
import evlenia.FeatureFlags2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import evlenia.PromptDialogFragment
import evlenia.Prefs2
import evlenia.StringDecoder
import io.reactivex.functions.Action
import evlenia.ViewUtils

/**
 * binding is set in onCreate and never cleared, so the binding!! accesses in the click handlers
 * and clearing code depend on onCreate having run first.
 */
class ClearDataActivity : AppCompatActivity() {

    private var binding: ActivityPowerCleanDataBinding? = null
    private var historyDao: HistoryBeanDao? = null
    /**
     * Holds the current history-delete subscription, so a repeated clear can cancel it first and
     * the completion callbacks can release it.
     */
    private var disposable: Disposable? = null

    // Milliseconds spent polling for the ad
    private var waitedMillis: Long = 0

    private val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AppUsageTracker.shared.initOncePerSession()

        binding = ActivityPowerCleanDataBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setStatusBarColor(com.cytabex.browser.R.color.ueoowuu)
        historyDao = HomeRoomDB.getInstance(this).historyDao()

        initAnalytics()
        loadCleanOptions()

        // The first readiness check comes 2000 ms after creation; later checks are chained in 200
        // ms steps through checkAdReady and pollAfterDelay.
        ThreadUtils.getMainHandler().postDelayed({ checkAdOnStart() }, 2000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here, so the system never finishes the activity on its own; leaving
        // goes through the prompt dialog or clearData.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showPromptDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Defaults to white; showContent calls it with no argument to switch from the loading color
     * once the content is shown.
     */
    fun setStatusBarColor(color: Int = sg.bigo.ads.R.color.white) {
        ImmersionBar.with(this)
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    private fun onBackClick(view: View) {
        showPromptDialog()
    }

    private fun onClearClick(view: View) {
        Analytics.sendSingleB(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        clearData()
    }

    private fun loadCleanOptions() {
        FeatureFlags2.getInstance().resetCounter(201)

        // Read preferences
        val cache = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // Each choice defaults to true when nothing is stored, so a first visit shows every box
        // checked.
        val searchHistory = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        val tabHistory = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        val cookies = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)

        binding?.apply {
            cacheCheckbox.isChecked = cache
            searchHistoryCheckbox.isChecked = searchHistory
            browsingHistoryCheckbox.isChecked = tabHistory
            cookiesCheckbox.isChecked = cookies

            titleBack.setOnClickListener(View.OnClickListener { view -> onBackClick(view) })
            clearDateBtn.setOnClickListener(View.OnClickListener { view -> onClearClick(view) })
        }
    }

    private fun applyCleanOptions() {
        val kv = MMKV.defaultMMKV()
        // Choices are saved before any clearing starts, so the next visit restores the boxes as
        // they were when clear was pressed.
        kv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), binding!!.cacheCheckbox.isChecked)
        kv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), binding!!.searchHistoryCheckbox.isChecked)
        kv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), binding!!.browsingHistoryCheckbox.isChecked)
        kv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), binding!!.cookiesCheckbox.isChecked)

        if (binding!!.cacheCheckbox.isChecked) {
            WebStorage.getInstance().deleteAllData()
        }

        if (binding!!.searchHistoryCheckbox.isChecked) {
            // Disposes any earlier delete still in flight, so disposable only ever tracks one
            // subscription.
            cancelHistoryDelete()
            // Deletion runs on the io scheduler and reports on the main thread; success and error
            // both go to onDeleteHistoryDone, so a failure is absorbed rather than thrown.
            disposable = historyDao!!.deleteAllHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Action { this.onDeleteHistoryDone() },
                    { throwable: Throwable -> onDeleteHistoryDone() }
                )
        }

        if (binding!!.browsingHistoryCheckbox.isChecked) {
            // Despite the checkbox name, this branch clears saved form data and stored HTTP auth
            // usernames and passwords, not page history.
            WebViewDatabase.getInstance(this).clearFormData()
            WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
        }

        if (binding!!.cookiesCheckbox.isChecked) {
            // Removal is asynchronous; its result is passed to onCookiesRemoved, which does
            // nothing with it.
            CookieManager.getInstance().removeAllCookies { aBoolean: Boolean? -> onCookiesRemoved(aBoolean) }
        }
    }


    private fun clearData() {
        // The async parts of the clearing are not awaited, so the handoff to LaunchActivity below
        // happens while history deletion or cookie removal may still be running.
        applyCleanOptions()

        // Save the current time
        Prefs2.putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )

        // The incoming intent's boolean extra is forwarded unchanged, or false when it is absent.
        val intent = Intent(this, LaunchActivity::class.java)
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getIntent().getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        )

        startActivity(intent)
        finish()
    }

    private fun cancelHistoryDelete() {
        // Does nothing when no subscription exists or it is already disposed, so it can be called
        // repeatedly.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }


    private fun onDeleteHistoryDone() {
        cancelHistoryDelete()
    }

    private fun onCookiesRemoved(value: Boolean?) {
        // No-op callback
    }

    private fun checkAdOnStart() {
        checkAdReady()
    }

    private fun checkAdReady() {
        // Ends the poll chain once the activity is gone, since each check is a delayed main-thread
        // post that can outlive it.
        if (!ViewUtils.isActivityAlive(this)) return

        // A true result from the loader ends the wait: the ad load starts and the content replaces
        // the loading layout.
        if (AdLoader.getInstance()
                .isUrlBlocked(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        ) {
            loadClearAd()
            showContent()
        } else {
            ThreadUtils.getMainHandler()
                .postDelayed({ pollAfterDelay() }, 200)
        }
    }

    private fun pollAfterDelay() {
        // The counter grows by 200 per poll and is compared with >, so the timeout branch runs on
        // the 21st poll (4200 ms), about 6.2 s after onCreate when the first 2000 ms delay is
        // included.
        waitedMillis += 200
        if (waitedMillis > 4000) {
            loadClearAd()
            showContent()
        } else {
            checkAdReady()
        }
    }

    private fun showPromptDialog() {
        val fragment = PromptDialogFragment()

        val args = Bundle()
        // The dialog receives a fixed int 5 and the same boolean extra that clearData forwards to
        // LaunchActivity.
        args.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 5)
        args.putBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getIntent().getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        )
        fragment.setArguments(args)
        // The dialog is given this activity as its host before being shown with an empty tag.
        fragment.setHostActivity(this)

        fragment.show(supportFragmentManager, "")
    }

    private fun showContent() {
        Analytics.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Swaps the loading layout for the content, then restyles the status bar, back icon, title
        // color and background.
        if (binding != null) {
            binding!!.loadAdCl.visibility = View.GONE
            binding!!.contentCl.visibility = View.VISIBLE

            setStatusBarColor()

            binding!!.titleBack.setImageResource(com.manage.file.R.drawable.urubs)
            binding!!.titleTv.setTextColor(ColorUtils.getColor(com.cytabex.browser.R.color.buoe))
            binding!!.rootCl.setBackgroundColor(ColorUtils.getColor(com.cytabex.browser.R.color.owrs))
        }
    }

    private fun initAnalytics() {
        // Called from onCreate, so the page request starts before the first readiness check 2000
        // ms later.
        AdLoader.getInstance().preloadPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().init("")
    }

    private fun loadClearAd() {
        AdLoader.getInstance().loadUrlBasic(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : AdCallback() {
            // Both the loaded and the failed callbacks make the clear button clickable, so its
            // clickability is the same whatever the ad outcome.
            override fun onAdLoaded(v: String?) {
                super.onAdLoaded(v)
                if (binding != null) {
                    binding!!.apply {
                        clearDateBtn.isClickable = true
                    }
                }
            }

            override fun onAdFailed() {
                super.onAdFailed()
                if (binding != null) {
                    binding!!.apply {
                        clearDateBtn.isClickable = true
                    }
                }
            }
        })
    }
}
