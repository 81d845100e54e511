/*
 * Drives a memory-boost screen. It scans the user's apps while app icons slide across a card, then
 * shows a gauge of memory use and the list of apps, and each row opens that app's system settings
 * page. The scan starts on the first layout pass (LayoutListener calls resetLoading). It ends
 * through stopMonitoring, either when an interstitial becomes ready or after a fixed timer, and
 * stopMonitoring then shows the list. The start button leads to showCleanResult, then monitorPoll,
 * then finishIfAllowed, which shows an interstitial or goes straight to TaskActivity. The methods
 * share state: appList, which the adapter, stats, exit dialog and onResume all read, plus one-way
 * flags (scanStopped, finished, adRequested) that keep each stage from running twice.
 */
package sollato

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.manage.file.R
import com.manage.file.db.bean.AppInfoOfRun
import com.manage.file.widget.BaseTitle
import com.manage.file.widget.GaugeView
import evlenia.ActivityStack
import evlenia.AdCallback
import evlenia.AdManager
import evlenia.AppListHelper
import evlenia.AppUsageTracker
import evlenia.AdActivity
import evlenia.BaseAdActivity
import evlenia.ColorUtils
import evlenia.DimenUtils
import evlenia.Drawables
import evlenia.EventTracker
import evlenia.InterstitialAds
import evlenia.LaunchState
import evlenia.MemoryInfoHelper
import evlenia.MemoryLevel
import evlenia.NetworkUtils
import evlenia.NotificationHelper
import evlenia.PopupBuilder
import evlenia.Prefs2
import evlenia.PromptDialogFragment
import evlenia.ResourceStrings
import evlenia.StartupManager
import evlenia.StringCipher
import evlenia.ViewUtils
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeCompat

class HomeActivity : BaseAdActivity() {
    /**
     * Holds the icon-swap animator currently running from reloadAt. Its end listener clears it,
     * and stopMonitoring cancels it.
     */
    private var gaugeAnimator: ValueAnimator? = null
    /**
     * Size of the list returned by the last scan, used as the denominator of the running/total
     * text.
     */
    private var totalCount = 0
    private var extraLaunchFlag = false
    private var extraPackage: String? = null
    private var runningText: TextView? = null
    private var resultGroup: Group? = null
    private var emptyView: ViewGroup? = null
    private var fromNotify = false
    @Volatile
    private var finished = false
    var listCard: CardView? = null
    /**
     * Package whose settings page was last opened. pollRunnable watches it, and onResume takes and
     * clears it.
     */
    private var pendingPackage: String? = null
    var iconLeft: AppCompatImageView? = null
    /**
     * Becomes true once an interstitial reports shown or closed. After that showInterstitial
     * returns false, and monitorPoll goes straight to finishIfAllowed.
     */
    private var adRequested = false
    private var fromPush = false
    /**
     * cleanedText can become visible in showCleanResult only while this is true and cleanedCount
     * is above zero.
     */
    private var showCleanedText = false
    /**
     * Coroutine that polls for a ready interstitial during the scan. stopMonitoring cancels and
     * clears it.
     */
    private var monitorJob: Job? = null
    var iconCard: CardView? = null
    /**
     * Running total of apps that onResume saw switch from running to not running. The tooltip in
     * showResult displays it.
     */
    private var stoppedCount = 0
    var startButton: TextView? = null
    var gaugeView: GaugeView? = null
    @Volatile
    private var boostDone = false
    private var baseTitle: BaseTitle? = null
    private var autoBoost = false
    private var percentText: TextView? = null
    private var cleanedText: TextView? = null
    var iconRight: AppCompatImageView? = null
    private var statusText: TextView? = null
    var extraCard: CardView? = null
    var boostAnimation: LottieAnimationView? = null
    var contentLayout: ConstraintLayout? = null
    private var counterAnimator: ValueAnimator? = null
    private var memoryText: TextView? = null
    private var shortcutMode = false
    private var tooltipAnimator: AnimatorSet? = null
    /**
     * One-way flag that ends the reloadAt icon loop and makes stopMonitoring run its body only
     * once.
     */
    private var scanStopped = false
    var scanText: AppCompatTextView? = null
    private var extraText: TextView? = null
    /**
     * Read from the launch extras. It picks the interstitial placement and, when true, skips
     * preloadAds in bindViews.
     */
    private var startedFromSplash = false
    var appRecycler: RecyclerView? = null
    @Volatile
    private var cleanedCount = 0
    var titleLabel: TextView? = null
    private var usedText: TextView? = null
    var rootLayout: ConstraintLayout? = null
    var loadingAnim: LottieAnimationView? = null

    /**
     * The system service is looked up and cast to Vibrator on the first getVibrator call only.
     */
    private val vibratorLazy = lazy {
        getSystemService(StringCipher.decode(byteArrayOf(), byteArrayOf())) as Vibrator
    }

    /**
     * Filled from a background coroutine in resetLoading. Each row's isRunning is then updated in
     * place by onResume, so adapter positions stay stable.
     */
    private val appList = ArrayList<AppInfoOfRun>()
    /**
     * True until showAppList runs. While true, showExitDialog always shows the dialog and sends no
     * running count.
     */
    private var firstRun = true

    // Brings this screen back once the watched package no longer shows up as running.
    private val pollRunnable = object : Runnable {
        // Runs on the main handler and reposts itself every 500 ms only while pendingPackage is
        // non-null and non-empty. Once onResume clears the field, the next run neither acts nor
        // reposts, and onResume also removes any queued run.
        override fun run() {
            if (!TextUtils.isEmpty(pendingPackage)) {
                val pkg = pendingPackage
                val stopped = AppListHelper.listInstalledUserApps().none { it.packageName == pkg }
                if (stopped) {
                    try {
                        // Brings this screen forward twice, with a direct start and a
                        // PendingIntent send. Any exception is printed and the polling carries on.
                        startActivity(Intent(this@HomeActivity, HomeActivity::class.java))
                        PendingIntent.getActivity(this@HomeActivity, ViewUtils.nextRequestCode(), Intent(this@HomeActivity, HomeActivity::class.java), ViewUtils.pendingIntentFlags()).send()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                ThreadUtils.getMainHandler().postDelayed(this, 500L)
            }
        }
    }

    /**
     * Moves from the list to the result state. It hides the scan and list views and shows
     * resultGroup. It stores the current time under a preference key, records the clean, and plays
     * the boost animation. When that animation ends, monitorPoll is scheduled.
     */
    private fun showCleanResult() {
        if (finished) return
        finished = true
        EventTracker.trackResult(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        loadingAnim?.visibility = View.GONE
        appRecycler?.visibility = View.GONE
        startButton?.visibility = View.GONE
        contentLayout?.visibility = View.GONE
        listCard?.visibility = View.GONE
        // cleanedText is shown only when both showCleanedText and a positive cleanedCount hold.
        // Every other case hides it.
        if (!showCleanedText) {
            cleanedText?.visibility = View.GONE
        } else if (cleanedCount > 0) {
            cleanedText?.visibility = View.VISIBLE
        } else {
            cleanedText?.visibility = View.GONE
        }
        Prefs2.saveLong(this, StringCipher.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        CleanRecord.record(this)
        resultGroup?.visibility = View.VISIBLE
        boostAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Skips scheduling the exit timer if the activity is already closing when the
                // animation ends.
                if (isFinishing) return
                monitorPoll()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        boostAnimation?.playAnimation()
    }

    /**
     * Resets the push open time, updates the tracker notification and its check, and cancels the
     * boost and clean alarms. It then reads the launch extras. bindViews must run after the extras
     * are read, because it checks startedFromSplash to decide whether to preload ads.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LaunchState.pushOpenTime = 0L
        AppUsageTracker.shared.updateNotification(true)
        AppUsageTracker.shared.scheduleCheck()
        EventTracker.trackEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        EventTracker.trackFirebase(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        EventTracker.trackEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        AppUsageTracker.shared.cancelBoostAlarm()
        AppUsageTracker.shared.cancelCleanAlarm()

        // The two flags read from the extras bundle keep false when the intent has no extras.
        intent.extras?.let { bundle ->
            startedFromSplash = bundle.getBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
            autoBoost = bundle.getBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
        }

        fromPush = intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
        fromNotify = intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
        shortcutMode = intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
        extraLaunchFlag = intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)

        // A shortcut launch logs its source and fixes extraPackage to a constant value, which
        // openResultPage later forwards.
        if (shortcutMode) {
            EventTracker.trackEventWithSource(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()))
            EventTracker.trackFunnel(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            AppUsageTracker.shared.markOpened()
            AppUsageTracker.shared.markBoosted()
            AppUsageTracker.shared.saveState()
            extraPackage = StringCipher.decode(byteArrayOf(), byteArrayOf())
        }

        // Push launches clear notification id 201. They then split on one boolean extra: the true
        // branch records the open time and a package from the intent and closes any
        // OptionActivity, while the false branch logs parameters that include a minutes extra
        // (default 30).
        if (fromPush) {
            NotificationHelper.getInstance().cancel(201)

            if (intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)) {
                LaunchState.pushOpenTime = System.currentTimeMillis()
                extraPackage = intent.getStringExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()))

                EventTracker.trackPushEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()), extraPackage)
                EventTracker.trackFirebase(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                EventTracker.trackFunnel(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                AppUsageTracker.shared.markOpened()
                AppUsageTracker.shared.markBoosted()
                AppUsageTracker.shared.saveState()

                // Only in this branch is OptionActivity removed from the activity stack.
                ActivityStack.getInstance().finishActivity(OptionActivity::class.java)
            } else {
                val firstFlag = intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
                val secondFlag = intent.getBooleanExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
                val minutes = intent.getIntExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), 30)

                EventTracker.trackParams(
                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    if (firstFlag) StringCipher.decode(byteArrayOf(), byteArrayOf())
                    else StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    minutes.toString(),
                    if (secondFlag) StringCipher.decode(byteArrayOf(), byteArrayOf())
                    else StringCipher.decode(byteArrayOf(), byteArrayOf())
                )

                EventTracker.trackFunnel(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                AppUsageTracker.shared.markOpened()
                AppUsageTracker.shared.markBoosted()
                AppUsageTracker.shared.saveState()
            }
        }

        bindViews()

        // Reports step 2 to the launch listener when one is registered.
        val launchListener = LaunchState.launchListener
        if (launchListener != null) {
            launchListener.onStep(2)
        }
    }

    /**
     * Sets up the dark status bar with light icons as a side effect, then returns false.
     */
    override fun isImmersionEnabled(): Boolean {
        ImmersionBar.with(this)
            .statusBarView(R.id.ruowor)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
        return false
    }

    /**
     * Shows a drop-down banner under the gauge with the stopped-app count and vibrates for 500 ms.
     * runCatching swallows any failure in inflating, showing or vibrating.
     */
    private fun showResult() {
        runCatching {
            val view = LayoutInflater.from(this).inflate(R.layout.eurr, null as ViewGroup?, false)
            view.requireViewById<TextView>(R.id.srtro).text = getString(R.string.suwrt, stoppedCount.toString())

            val width = -1
            val height = -2
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The popup takes neither focus nor
            // touches, so input keeps reaching the screen.
            val popup = PopupWindow(view, width, height, true)
            popup.isFocusable = false
            popup.isTouchable = false

            view.alpha = 0f
            view.translationY = -100f

            tooltipAnimator = AnimatorSet()

            val fadeIn = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), byteArrayOf()), 0f, 1f)
            val slideIn = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), byteArrayOf()), -100f, 0f)
            val fadeOut = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), byteArrayOf()), 1f, 0f)
            val slideOut = ObjectAnimator.ofFloat(view, StringCipher.decode(byteArrayOf(), byteArrayOf()), 0f, -100f)

            fadeIn.duration = 500
            slideIn.duration = 500
            fadeOut.startDelay = 1500
            fadeOut.duration = 500
            slideOut.startDelay = 1500
            slideOut.duration = 500

            tooltipAnimator?.playTogether(fadeIn, slideIn)
            // The fade-out and slide-out start 1500 ms after the slide-in ends. The banner is
            // fully in by 500 ms, starts leaving at 2000 ms and is gone at 2500 ms, when the end
            // listener dismisses it.
            tooltipAnimator?.play(fadeOut)?.with(slideOut)?.after(slideIn)

            tooltipAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (ViewUtils.isAlive(this@HomeActivity)) popup.dismiss()
                }
            })

            val anchor = gaugeView
            popup.showAsDropDown(anchor, 0, -(anchor?.height ?: 0 - view.measuredHeight))
            tooltipAnimator?.start()

            if (Build.VERSION.SDK_INT >= 26) {
                // -1 is VibrationEffect.DEFAULT_AMPLITUDE. Older APIs use the duration-only
                // vibrate call.
                getVibrator().vibrate(VibrationEffect.createOneShot(500L, -1))
            } else {
                getVibrator().vibrate(500L)
            }
        }
    }

    /**
     * Refreshes the memory texts, the tier colour and the running/total count from appList, then
     * animates the gauge from 0 to the current percent over 2 s. The text truncates the value:
     * 63.7 becomes "63%".
     */
    private fun updateStats() {
        val percent = MemoryInfoHelper.getUsedMemoryPercent(this)

        usedText?.text = ViewUtils.formatSize(MemoryInfoHelper.getUsedMemory(this))
        memoryText?.text = ViewUtils.formatSize(MemoryInfoHelper.getTotalMemory(this))

        percentText?.text = percent.toInt().toString() + "%"

        val memColor = MemoryInfoHelper.getMemoryTierColor(this)
        statusText?.setTextColor(MemoryLevel.colorOf(memColor))
        percentText?.setTextColor(MemoryLevel.colorOf(memColor))

        val run = appList.count { it.isRunning }
        runningText?.let { setRunningText(it, run, totalCount, memColor) }

        // Cancels any earlier gauge animation so two animators do not write to the gauge at once.
        counterAnimator?.cancel()

        counterAnimator = ValueAnimator.ofFloat(0f, percent.toFloat())
        counterAnimator?.duration = 2000
        counterAnimator?.interpolator = DecelerateInterpolator()
        counterAnimator?.addUpdateListener { gaugeView?.setPercentage(it.animatedValue as Float, memColor) }
        counterAnimator?.start()
    }

    /**
     * Waits one second on a one-shot Timer, then moves to the UI thread. If adRequested or
     * finished is true, every branch ends in finishIfAllowed. If both are false nothing happens,
     * and no retry is scheduled.
     */
    private fun monitorPoll() {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (isFinishing) return@runOnUiThread

                    if (adRequested) {
                        finishIfAllowed()
                    } else if (finished) {
                        if (!isInterstitialReady() && !StartupManager.adsDisabled) {
                            if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
                                finishIfAllowed()
                            } else {
                                finishIfAllowed()
                            }
                        } else {
                            finishIfAllowed()
                        }
                    }
                }
            }
        }, 1000L)
    }

    /**
     * Uses the splash placement when the screen was started from the splash, and the default
     * placement otherwise. showInterstitial makes the same choice.
     */
    private fun isInterstitialReady(): Boolean {
        val defaultPlacement = StringCipher.decode(byteArrayOf(), byteArrayOf())
        val placement = if (startedFromSplash) StringCipher.decode(byteArrayOf(), byteArrayOf()) else defaultPlacement
        return InterstitialAds.getInstance().isReady(placement)
    }

    /**
     * Looks up every view and sets the title bar, with its back action going to the exit dialog.
     * It preloads ads unless launched from the splash or ads are off. Finally it registers
     * LayoutListener, which starts the scan only once views have real widths, because reloadAt
     * needs them.
     */
    private fun bindViews() {
        rootLayout = findViewById(R.id.rtsww)
        iconCard = findViewById(R.id.ubbesorb)
        emptyView = findViewById(R.id.wtsorbe)
        listCard = findViewById(R.id.rboru)
        loadingAnim = findViewById(R.id.bsrrsbot)
        scanText = findViewById(R.id.serboout)
        iconLeft = findViewById(R.id.rrretet)
        iconRight = findViewById(R.id.ouwruw)
        contentLayout = findViewById(R.id.rrbbos)
        startButton = findViewById(R.id.otebrwst)
        titleLabel = findViewById(R.id.too)
        appRecycler = findViewById(R.id.rsewoes)
        cleanedText = findViewById(R.id.bbrureub)
        boostAnimation = findViewById(R.id.ebrtw)
        resultGroup = findViewById(R.id.eosruro)
        gaugeView = findViewById(R.id.sobrro)
        statusText = findViewById(R.id.rberw)
        percentText = findViewById(R.id.rbsrr)
        usedText = findViewById(R.id.rsebtb)
        runningText = findViewById(R.id.bbootrro)
        memoryText = findViewById(R.id.sru)
        val title = findViewById<BaseTitle>(R.id.rruwouwur)
        baseTitle = title
        title?.visibility = View.VISIBLE
        baseTitle?.setBackIcon(R.drawable.rsro)
        baseTitle?.setTextColor(R.color.trruero)
        baseTitle?.setBackClickListener { showExitDialog() }
        baseTitle?.setTitle(resources.getString(R.string.bburtb), false)
        if (!startedFromSplash && !StartupManager.adsDisabled) {
            preloadAds()
        }
        rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutListener(this))
    }

    /**
     * Starts the scan. The app list is fetched on Dispatchers.Default and copied into appList, and
     * then the icon loop runs on the main thread. In parallel an ad-readiness poll and a fixed
     * timer each race to call stopMonitoring, and only the first call has any effect.
     */
    private fun resetLoading() {
        loadingAnim?.playAnimation()
        scanText?.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.Default).launch {
            val apps = AppListHelper.listInstalledUserApps()

            totalCount = apps.size

            // Skips writing appList and starting the icons if the activity died during the fetch.
            if (!ViewUtils.isAlive(this@HomeActivity)) return@launch

            appList.clear()
            appList.addAll(apps)

            // With no apps the icon loop never starts, and the timer below still ends the scan.
            if (apps.isNotEmpty()) {
                MainScope().launch {
                    reloadAt(apps, 0)
                }
            }
        }

        // Starts checking after 3 s, every 300 ms, for at most 100 checks (3000 + 100 × 300 = 33
        // s). The 5 s timer below cancels this job through stopMonitoring, so in practice
        // readiness is tested only between 3 s and 5 s.
        monitorJob = MainScope().launch {
            delay(3000L)
            for (i in 0 until 100) {
                if (InterstitialAds.getInstance().isReady(StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                    stopMonitoring()
                }
                delay(300L)
            }
        }

        var scanDuration = 5000L
        // 3000L.coerceAtLeast(5000L) gives 5000, and 10000L.coerceAtMost(5000L) keeps 5000, so the
        // scan lasts 5 s.
        scanDuration = 10000L.coerceAtMost(3000L.coerceAtLeast(5000L))
        MainScope().launch {
            delay(scanDuration)
            stopMonitoring()
        }
    }

    /**
     * Returns false without showing anything when ads are disabled or one was already requested.
     * Otherwise it asks for the interstitial and returns true right away. With finishAfter true, a
     * close or a failure leads to openResultPage. With false, those outcomes only make the start
     * button clickable again.
     */
    private fun showInterstitial(finishAfter: Boolean = true): Boolean {
        var placement = StringCipher.decode(byteArrayOf(), byteArrayOf())
        if (startedFromSplash) {
            placement = StringCipher.decode(byteArrayOf(), byteArrayOf())
        }

        if (StartupManager.adsDisabled) return false
        if (adRequested) return false

        InterstitialAds.getInstance().show(placement, object : AdCallback() {
            override fun onAdShown(key: String) {
                super.onAdShown(key)
                adRequested = true
                startButton?.isClickable = true
            }

            override fun onAdClosed(key: String) {
                super.onAdClosed(key)
                adRequested = true
                if (finishAfter) {
                    if (isFinishing) return
                    openResultPage()
                } else {
                    startButton?.isClickable = true
                }
            }

            override fun onAdFailed() {
                super.onAdFailed()
                if (finishAfter) {
                    if (isFinishing) return
                    openResultPage()
                } else {
                    startButton?.isClickable = true
                }
            }
        })
        return true
    }

    /**
     * Each call reapplies the AutoSize density to the global resources. runOnUiThread runs it
     * inline on the main thread and posts it from other threads.
     */
    override fun getResources(): Resources {
        runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources()) }
        return super.getResources()
    }

    /**
     * Stops the gauge and tooltip animations so their listeners do not touch views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        counterAnimator?.cancel()
        counterAnimator = null
        tooltipAnimator?.cancel()
        tooltipAnimator = null
    }

    /**
     * Back is consumed and routed to the exit dialog instead of closing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on every return to this screen, including after a settings page. It takes and clears
     * pendingPackage and removes the queued poll. A background pass then re-fetches the app list
     * and flips each row's isRunning to match, adding one to stoppedCount for every
     * running-to-stopped change. For example, two rows that stop raise the count from 0 to 2,
     * which triggers the banner, and the stats refresh either way.
     */
    override fun onResume() {
        super.onResume()
        runCatching {
            val pkg = pendingPackage
            pendingPackage = null
            CoroutineScope(Dispatchers.Default).launch {
                val runningApps = AppListHelper.listInstalledUserApps()
                runningApps.any { it.packageName == pkg }
                val previousCount = stoppedCount

                for (app in appList) {
                    val running = runningApps.any { it.packageName == app.packageName }
                    if (app.isRunning != running) {
                        app.isRunning = running
                        if (!running) stoppedCount += 1
                        withContext(Dispatchers.Main) {
                            // Row updates go through the main thread because the adapter must be
                            // notified there.
                            appRecycler?.adapter?.notifyItemChanged(appList.indexOf(app))
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    if (stoppedCount > previousCount) {
                        showResult()
                    }
                    updateStats()
                }
            }
            ThreadUtils.getMainHandler().removeCallbacks(pollRunnable)
        }
    }

    /**
     * Each ad event from the base activity retries showing the native ad.
     */
    override fun onAdEvent(key: String?) {
        super.onAdEvent(key)
        loadNativeAd()
    }

    /**
     * Colours only the running-count part of "running/total". For "3/12" the span covers index 0
     * to 1. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private fun setRunningText(view: TextView, running: Int, total: Int, level: Int) {
        val text = "$running/$total"
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(MemoryLevel.colorOf(level)), 0, running.toString().length, 33)
        view.text = span
    }

    /**
     * Opens TaskActivity and passes on the launch flags, the ad state and extraPackage along with
     * a fixed type of 2 and an empty string. It then finishes so this screen leaves the back
     * stack.
     */
    private fun openResultPage() {
        LaunchState.logEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()), StringCipher.decode(byteArrayOf(), byteArrayOf()))

        val intent = Intent(this@HomeActivity, TaskActivity::class.java)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), 2)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), startedFromSplash)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), autoBoost)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), fromNotify)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), adRequested)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), extraPackage)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), extraLaunchFlag)
        startActivity(intent)
        finish()
    }

    /**
     * Clears a startup flag when launched from the splash, then loads the interstitial and
     * preloads another ad placement.
     */
    private fun preloadAds() {
        if (startedFromSplash) {
            StartupManager.getInstance().setFlag(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
        }
        InterstitialAds.getInstance().load(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().preload(StringCipher.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Opens the system settings page for pkg. If startActivity throws, runCatching drops the error
     * and nothing else happens. On success, after 50 ms, it records pkg for onResume and the poll,
     * may open the guide screen, and starts the package watch.
     */
    private fun openAppSettings(pkg: String) {
        runCatching {
            Intent().apply {
                action = StringCipher.decode(byteArrayOf(), byteArrayOf())
                data = Uri.fromParts(StringCipher.decode(byteArrayOf(), byteArrayOf()), pkg, null)
                startActivity(this)
            }
        }.onSuccess {
            rootLayout?.postDelayed({
                pendingPackage = pkg
                // At most once a day, also open the guide screen on top of the settings page.
                if (!DateUtils.isToday(Prefs2.getLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), 0L))) {
                    PendingIntent.getActivity(this, ViewUtils.nextRequestCode(), Intent(this, GuideActivity::class.java), ViewUtils.pendingIntentFlags()).send()
                    Prefs2.putLong(StringCipher.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
                startPackageWatch()
            }, 50L)
        }
    }

    /**
     * After the list is shown, the screen closes at once when no app is still running. Otherwise,
     * and always before the list is shown, it opens the prompt dialog with the launch flags and,
     * once the list exists, the running count.
     */
    private fun showExitDialog() {
        var appCount = 0
        if (!firstRun) {
            appCount = appList.count { it.isRunning }
            if (appCount <= 0) {
                finish()
                return
            }
        }

        PromptDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(StringCipher.decode(byteArrayOf(), byteArrayOf()), 2)
                putBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), startedFromSplash)
                putBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), firstRun)
                putBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), extraLaunchFlag)
                if (!firstRun) {
                    putInt(StringCipher.decode(byteArrayOf(), byteArrayOf()), appCount)
                }
            }
            setHostActivity(this@HomeActivity)
            show(supportFragmentManager, "")
        }
    }

    /**
     * Ends the scan a single time. It cancels the ad poll, the loading animation and the icon
     * animator. Then on the main thread it tries the interstitial without finishing and shows the
     * list whether or not the ad started.
     */
    private fun stopMonitoring() {
        if (scanStopped) return
        scanStopped = true

        monitorJob?.cancel()
        monitorJob = null

        loadingAnim?.cancelAnimation()
        gaugeAnimator?.cancel()
        gaugeAnimator = null

        MainScope().launch {
            if (!ViewUtils.isAlive(this@HomeActivity)) return@launch

            showInterstitial(false)
            showAppList()
        }
    }

    /**
     * One step of the icon carousel. Each 350 ms step brings in the icon of apps[index % size]
     * from the centre toward one side while the previous icon leaves. The next step starts from
     * the end listener until scanStopped is set. It returns early when the views are missing.
     */
    private fun reloadAt(apps: List<AppInfoOfRun>, index: Int) {
        if (scanStopped || !ViewUtils.isAlive(this@HomeActivity)) return

        val viewWidth = iconCard?.width ?: return
        val leftWidth = iconLeft?.width ?: return
        if (iconRight == null) return

        // The travel distance is half of the card width plus the left icon width: 200 px and 80 px
        // give 140 px.
        val target = (viewWidth + leftWidth).toFloat() / 2
        // Even steps bring the icon in on the left and odd steps on the right. Step 0 has no
        // outgoing icon, and after that the icon brought in on the previous step is always the one
        // that leaves.
        val fromLeft = index % 2 == 0

        val fromView = if (fromLeft) iconLeft else iconRight
        val toView = if (fromLeft) {
            if (index != 0) iconRight else null
        } else {
            iconLeft
        }

        // The incoming icon starts shifted by target, at half scale and transparent. It ends at
        // its own place, full size and opaque.
        fromView?.let { v ->
            v.visibility = View.VISIBLE
            v.translationX = target
            v.scaleX = 0.5f
            v.scaleY = 0.5f
            v.alpha = 0f
            v.setImageBitmap(apps[index % apps.size].icon)
        }

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 350
        animator.interpolator = AccelerateInterpolator()

        animator.addUpdateListener { a ->
            if (scanStopped || !ViewUtils.isAlive(this@HomeActivity)) {
                gaugeAnimator?.cancel()
                return@addUpdateListener
            }

            val progress = a.animatedValue as Float
            if (fromView != null) {
                fromView.translationX = (1 - progress) * target
                fromView.scaleX = progress * 0.5f + 0.5f
                fromView.scaleY = fromView.scaleX
                fromView.alpha = progress * 1.0f
            }
            if (toView != null) {
                toView.translationX = -target * progress
                toView.scaleX = 1.0f - 0.5f * progress
                toView.scaleY = toView.scaleX
                toView.alpha = (1 - progress) * 1.0f
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also fires after a cancel. The scanStopped check, and the alive
                // check at the top of reloadAt, keep a cancelled step from starting the next one.
                animator.removeAllUpdateListeners()
                gaugeAnimator = null
                if (!scanStopped) {
                    reloadAt(apps, index + 1)
                }
            }
        })

        animator.start()
        gaugeAnimator = animator
    }

    /**
     * Switches to the list state. It marks boostDone, refreshes the stats, and gives the screen a
     * light background and dark status-bar icons. It hides the scan views, shows the list and
     * start button, and attaches the adapter. Its click on a row opens that package's settings.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showAppList() {
        EventTracker.trackEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        EventTracker.trackFirebase(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        boostDone = true
        AdManager.getInstance().preload(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        try {
            updateStats()
            rootLayout?.setBackgroundColor(resources.getColor(R.color.oo))
            baseTitle?.setBackIcon(R.drawable.orboerebo)
            baseTitle?.setTextColor(R.color.wuoerrws)
            ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        emptyView?.visibility = View.GONE
        titleLabel?.setCompoundDrawables(null, null, null, null)
        loadingAnim?.visibility = View.GONE
        iconCard?.visibility = View.GONE
        scanText?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        listCard?.visibility = View.VISIBLE
        firstRun = false
        startButton?.visibility = View.VISIBLE
        // The start button restores the dark look and moves on to showCleanResult.
        startButton?.let { button ->
            ViewUtils.onClick(button) {
                EventTracker.trackEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                EventTracker.trackFirebase(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                rootLayout?.setBackgroundColor(resources.getColor(R.color.wrusrube))
                baseTitle?.setBackIcon(R.drawable.rsro)
                baseTitle?.setTextColor(R.color.trruero)
                ImmersionBar.with(this@HomeActivity)
                    .statusBarView(R.id.ruowor)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init()
                showCleanResult()
            }
        }
        appRecycler?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(this)
            recycler.adapter = AppListAdapter { openAppSettings(it) }
            recycler.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Reveals emptyView when the native ad is loaded and the base-class conditions allow, then
     * asks AdManager to show it there. Both steps stop once boostDone is set.
     */
    private fun loadNativeAd() {
        if (StartupManager.adsDisabled) return

        val loaded = AdManager.getInstance().isLoaded(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        if (emptyView != null && loaded && adsEnabled && !navigating && !boostDone) {
            emptyView?.visibility = View.VISIBLE
        }

        if (emptyView != null && !boostDone) {
            AdManager.getInstance().show(
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                emptyView,
                AdActivity.ActivityRefListener(WeakReference(this))
            )
        }
    }

    /**
     * Prefers the interstitial, which calls openResultPage itself after closing or failing. When
     * showInterstitial declines, the result page opens directly.
     */
    private fun finishIfAllowed() {
        if (isFinishing) return
        if (!showInterstitial()) openResultPage()
    }

    fun getVibrator(): Vibrator {
        return vibratorLazy.value
    }

    /**
     * Schedules the first poll 500 ms ahead. pollRunnable reposts itself from then on.
     */
    private fun startPackageWatch() {
        ThreadUtils.getMainHandler().postDelayed(pollRunnable, 500L)
    }

    override fun getLayoutId(): Int = R.layout.worwbtwwo

    // ====================== INNER CLASSES ======================

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Acts on the first global layout only and removes itself at once. It rounds iconCard into a
     * circle once its size is known (width 160 gives radius 80), then starts the scan.
     */
    class LayoutListener(var activity: HomeActivity) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val root = activity.rootLayout ?: return

            root.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val card = activity.iconCard
            if (card != null && card.width > 0 && card.height > 0) {
                card.radius = card.width.toFloat() / 2
            }

            activity.resetLoading()
        }
    }

    /**
     * Reads appList directly. With an empty list it reports one row of the placeholder type, so
     * the placeholder layout fills the list.
     */
    inner class AppListAdapter(val itemClickListener: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var emptyViewType = 0
        private val itemViewType = 1

        override fun getItemCount(): Int {
            return if (appList.size > 0) appList.size else 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (appList.size <= 0) emptyViewType else itemViewType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == emptyViewType) {
                EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tbrb, parent, false))
            } else {
                AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tubrterob, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is AppViewHolder) return
            // The last row's divider view is hidden. With 5 items, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE.
            val visibility = if (position + 1 == itemCount) View.GONE else View.VISIBLE
            holder.bind(appList[position], itemClickListener, visibility, position)
        }
    }

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = view.requireViewById(R.id.bbtwr)
        val nameView: TextView = view.requireViewById(R.id.rue)
        val statusView: TextView = view.requireViewById(R.id.uosbeust)
        val tooltipAnchor: View = view.requireViewById(R.id.uberrrowb)

        /**
         * Fills one row. The status button's background, colour and text depend on isRunning, and
         * clicking it passes the row's package name to the adapter's listener.
         */
        fun bind(appInfo: AppInfoOfRun, itemClickListener: (String) -> Unit, visibility: Int, position: Int) {
            // The first row shows a one-time hint next to its status button.
            if (position == 0 && Prefs2.getBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), true)) {
                showTooltip(statusView)
                Prefs2.putBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), false)
            }

            tooltipAnchor.visibility = visibility
            iconView.setImageBitmap(appInfo.icon)
            nameView.text = appInfo.name

            if (appInfo.isRunning) {
                statusView.background = Drawables.get(R.drawable.rrrbr)
                statusView.setTextColor(ColorUtils.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()), statusView.currentTextColor))
                statusView.text = ResourceStrings.getString(R.string.rorst)
            } else {
                statusView.background = Drawables.get(R.drawable.eourwbrr)
                statusView.setTextColor(ColorUtils.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()), statusView.currentTextColor))
                statusView.text = ResourceStrings.getString(R.string.torrrw)
            }

            ViewUtils.onClick(statusView) { itemClickListener(appInfo.packageName) }
        }

        /**
         * Shows a non-focusable popup that dims the background to 0.7. It is placed 240 dp left of
         * and 87 dp above the status button's drop-down position.
         */
        fun showTooltip(view: View) {
            val tooltip = LayoutInflater.from(view.context).inflate(R.layout.rrs, null as ViewGroup?, false)
            PopupBuilder.Builder(view.context)
                .setView(tooltip)
                .setFocusable(false)
                .setBgDarkAlpha(0.7f)
                .build()
                .showAsDropDown(view, -DimenUtils.dp2px(240.0f), -DimenUtils.dp2px(87.0f))
        }
    }
}
