/*
 * Runs a battery page that plays a saver animation while it waits for an interstitial ad, then
 * shows a battery health view, then a completion screen, and finally hands off to TaskActivity.
 * setupContent inflates the layout, logs entry analytics according to the launch extras, and
 * starts a 200 ms handler tick. Each tick measures the time since scheduleTick and calls
 * requestAd. requestAd switches to showBatteryHealth once the ad is ready, but no sooner than 3 s,
 * or after 6 s at the latest. The adRequested flag is shared by both loadAd calls, so an ad shown
 * on the health view stops a second ad at completion.
 */
package sollato

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.manage.file.R
import com.manage.file.databinding.ActivityBatteryParticularsBinding
import evlenia.ActivityStack
import evlenia.AdActivity
import evlenia.AdCallback
import evlenia.AdManager
import evlenia.Analytics
import evlenia.Analytics2
import evlenia.AppUsageTracker
import evlenia.BaseAdActivity
import evlenia.BatteryState
import evlenia.ClickUtils
import evlenia.EntrySource
import evlenia.ActivityLauncher
import evlenia.FeatureFlags2
import evlenia.InterstitialAdManager
import evlenia.MessageDialog
import evlenia.MmkvPrefs
import evlenia.PromptDialogFragment
import evlenia.ResourceStrings
import evlenia.ScanViewModel
import evlenia.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class BatteryParticularsActivity : BaseAdActivity() {

    /**
     * Inflated only in setupContent, so any binding access before initContent runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBatteryParticularsBinding

    /**
     * Scoped to this activity by ViewModelProvider; back handling reads its isScanning flag and
     * battery state.
     */
    private val viewModel: ScanViewModel by lazy {
        ViewModelProvider(this)[ScanViewModel::class.java]
    }

    private var job: Job? = null


    /**
     * Set by scheduleTick and filled lazily by the handler if still null; elapsed time is measured
     * from this moment.
     */
    private var lastTickTime: Long? = null
    /**
     * Milliseconds since scheduleTick, refreshed on every tick and read by requestAd to choose
     * between waiting, delaying and giving up.
     */
    private var elapsedMillis = 0L
    /**
     * Guards showComplete so the completion screen and its animation listener are set up at most
     * once.
     */
    private var completeShown = false

    var messageDialog: MessageDialog? = null
    /**
     * Holds whether the exit dialog reported itself showing; every dialog callback resets it to
     * false.
     */
    private var backHandled = false

    companion object {
        /**
         * MIN_DISPLAY_MS is the earliest the health view may appear when the ad is ready,
         * MAX_WAIT_MS is when polling gives up, and TICK_DELAY_MS is the polling period.
         */
        const val MSG_TICK = 1
        const val MIN_DISPLAY_MS = 3000L
        const val MAX_WAIT_MS = 6000L
        const val TICK_DELAY_MS = 200L

        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Builds the launch intent with the entry source and permission flag as extras.
         */
        fun start(context: Context, from: EntrySource, showPermission: Boolean = false) {
            val intent = Intent(context, BatteryParticularsActivity::class.java)
            // A non-Activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), from)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showPermission)
            context.startActivity(intent)
        }
    }

    /**
     * Cancels the looping saver animation before hiding it so it stops consuming frames while
     * gone.
     */
    fun hideSaverViews() {
        stopSaverAnimation()
        binding.tvBatterySaverPrompt.visibility = View.GONE
        binding.lottieBatterySaver.visibility = View.GONE
    }


    /**
     * Swaps the saver screen for the health view. The ad is requested with isTaskActivity false,
     * so its callbacks only call enableFinish and never leave the page.
     */
    private fun showBatteryHealth() {
        Analytics.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        loadAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        hideSaverViews()
        setBackgroundResources(R.color.battery_health_background, binding.root)
        binding.batteryHealthView.visibility = View.VISIBLE
        applyStatusBar(R.color.battery_health_background)
        // The title is disabled while the health view is up; the view's own title listener opens
        // the prompt instead.
        titleView().isEnabled = false

        binding.batteryHealthView.apply {
            visibility = View.VISIBLE
            // Finishing the health view leads to showComplete, whose animation end is the only
            // path here that leaves via launchTaskActivity after an ad.
            setFinishListener { showComplete() }
            setTitleClickListener { showPrompt() }
        }
    }


    /**
     * Set only by the saver-prompt and auto-clean branches of setupContent, otherwise null;
     * forwarded to TaskActivity.
     */
    private var pageSource: String? = null

    /**
     * Every page log also tries to show the banner, so banner display follows page logging rather
     * than setupContent.
     */
    override fun logPage(page: String?) {
        super.logPage(page)
        loadBannerAd()
    }

    fun setBackgroundResources(@DrawableRes res: Int, vararg views: View) {
        views.forEach { it.setBackgroundResource(res) }
    }


    /**
     * Becomes true once an interstitial has been shown or closed, never on failure; later loadAd
     * calls then return false at once.
     */
    private var adRequested = false

    // Polls until an interstitial is ready, giving up after MAX_WAIT_MS.
    private fun requestAd() {
        if (InterstitialAdManager.getInstance()
                .isReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            MainScope().launch {
                // Example: ad ready at 1200 ms gives a 1800 ms delay, so the health view appears
                // near 3000 ms; at 2950 ms the 50 ms remainder is raised to 100 ms.
                val delayTime = if (elapsedMillis < MIN_DISPLAY_MS) {
                    (MIN_DISPLAY_MS - elapsedMillis).coerceAtLeast(100L)
                } else {
                    100L
                }
                delay(delayTime)
                showBatteryHealth()
            }
        } else {
            // If the ad is not ready, a new tick follows every 200 ms, about 30 polls, until
            // elapsed time reaches 6000 ms.
            if (elapsedMillis < MAX_WAIT_MS) {
                handler.sendEmptyMessageDelayed(
                    MSG_TICK,
                    TICK_DELAY_MS
                )
            } else {
                showBatteryHealth()
            }
        }
    }

    /**
     * Returns true once a fetch has been issued, whatever the ad later does. A false result tells
     * the caller no callback will follow, so the caller must move on by itself.
     */
    fun loadAd(ad: String, isTaskActivity: Boolean = true): Boolean {
        // Analytics2.pending or an earlier shown or closed ad skips the request entirely.
        if (Analytics2.pending) return false
        if (adRequested) return false
        InterstitialAdManager.getInstance().isReady(ad)
        InterstitialAdManager.getInstance().fetchNow(ad, object : AdCallback() {
            override fun onAdClosed(adInfo: String) {
                super.onAdClosed(adInfo)
                // Set before the branch so that, if the health view's ad closes here, the
                // completion-time loadAd returns false and launches TaskActivity directly.
                adRequested = true
                if (isTaskActivity) {
                    // A finishing activity must not start TaskActivity a second time.
                    if (isFinishing) return
                    launchTaskActivity()
                } else {
                    binding.batteryHealthView.enableFinish()
                }
            }

            override fun onAdShown(adInfo: String) {
                super.onAdShown(adInfo)
                adRequested = true
                binding.batteryHealthView.enableFinish()
            }

            // Failure leaves adRequested false, so a failed health-view ad still lets the
            // completion-time loadAd fetch again.
            override fun onAdFailed() {
                super.onAdFailed()
                if (isTaskActivity) {
                    if (isFinishing) return
                    launchTaskActivity()
                } else {
                    binding.batteryHealthView.enableFinish()
                }
            }
        })
        return true
    }

    fun isShowPermission(): Boolean = showPermission

    fun isFromNotification(): Boolean = fromNotification

    /**
     * Passes the page source, warning, notification and permission flags on as extras. It then
     * finishes this activity, so back from TaskActivity does not return here.
     */
    private fun launchTaskActivity() {
        val intent = Intent(this, TaskActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this@BatteryParticularsActivity.pageSource)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFromWarning())
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFromNotification())
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isShowPermission())
        }
        startActivity(intent)
        finish()
    }

    // Each tick updates the elapsed time since the first tick and checks the ad again.
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_TICK -> {
                    // Normally already set by scheduleTick; the fallback keeps the non-null
                    // assertion below valid.
                    if (lastTickTime == null) lastTickTime = System.currentTimeMillis()
                    elapsedMillis = System.currentTimeMillis() - lastTickTime!!
                    requestAd()
                }

                else -> super.handleMessage(msg)
            }
        }
    }

    /**
     * All setup is delegated to setupContent.
     */
    override fun initContent(savedInstanceState: Bundle?): Unit = setupContent()

    override fun useImmersiveMode(): Boolean = false

    /**
     * Each launch flag is read once, on first access, from the intent; a null intent or missing
     * extra yields false.
     */
    private val fromNotification: Boolean by lazy {
        intent?.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    private val fromWarning: Boolean by lazy {
        intent?.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    private val fromSettings: Boolean by lazy {
        intent?.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
    }

    private val autoClose: Boolean by lazy {
        intent?.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
    }

    private val showSaverPrompt: Boolean by lazy {
        intent?.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
    }

    private val showPermission: Boolean by lazy {
        intent?.getBooleanExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        ) ?: false
    }

    fun goBack(){
        onBackPressed()
    }

    /**
     * Back is ignored when opened from a notification or while scanning. With the health view
     * visible it goes straight to the default behaviour. Otherwise it asks for confirmation first.
     */
    override fun onBackPressed() {
        if (isFromNotification()) {
            return
        }

        if (binding.batteryHealthView.visibility == View.VISIBLE) {
            super.onBackPressed()
            return
        }

        if (viewModel.isScanning) {
            return
        }

        // The result records whether the dialog reports itself showing; confirm ends with the
        // default back, while cancel and dismiss only reset the flag.
        backHandled = showExitDialog(
            this,
            onConfirm = {
                backHandled = false
                when (viewModel.battery.currentState()) {
                    BatteryState.SCANNING_BATTERY -> {

                    }

                    BatteryState.SCANNING_BATTERY_END -> {

                    }

                    BatteryState.BATTERY_OPTIMIZATION_END -> {

                    }

                    else -> {

                    }
                }

                if (isFromSettings()) {

                }

               super.onBackPressed()
            },
            onCancel = {
                backHandled = false
                if (viewModel.isScanning) {
                    onPromptDismissed()
                }
            },
            onDismiss = {
                backHandled = false
            }
        )

        // If the dialog is not showing, the back press proceeds at once instead of being
        // swallowed.
        if (!backHandled) {
           super.onBackPressed()
        }
    }


    private fun onPromptDismissed(){
    }

    /**
     * Replaces any earlier messageDialog, fills it with resource strings and routes dialog
     * dismissal to onDismiss. It returns the dialog's isShowing state.
     */
    fun showExitDialog(
        activity: Activity,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit
    ): Boolean {

        messageDialog = MessageDialog(activity, onConfirm, onCancel).apply {
            setMessage(
                ResourceStrings.getString(R.string.exit_dialog_title),
                ResourceStrings.getString(R.string.exit_dialog_message),
                ResourceStrings.getString(R.string.exit_dialog_confirm),
                ResourceStrings.getString(R.string.exit_dialog_cancel)
            )
        }

        messageDialog?.getDialog()?.setOnDismissListener {
            onDismiss()
        }

        return messageDialog!!.isShowing()
    }

    fun setStatusColor(color: Int) = window.setStatusBarColor(color)

    /**
     * Android paints statusBarColor only when translucent status is cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, hence the flag changes first.
     */
    fun applyStatusBar(colorId: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(colorId)
        }
    }

    /**
     * Returns 0 because setupContent sets the content view from the binding itself.
     */
    override fun getLayoutId(): Int = 0


    /**
     * titleView and titleText both return the same tvTitle view.
     */
    fun titleView(): AppCompatTextView = binding.tvTitle

    fun titleText(): AppCompatTextView = binding.tvTitle

    fun isFromWarning() = fromWarning

    private fun isFromSettings() = fromSettings

    fun isAutoClose() = autoClose

    fun isSaverPromptEnabled() = showSaverPrompt

    private fun batteryModel() = viewModel

    /**
     * Removing all handler messages stops pending ticks from calling requestAd on a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSaverAnimation()
        job?.cancel()
        job = null
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * The health view is told about each resume so it can act on anything that was pending while
     * paused.
     */
    override fun onResume() {
        super.onResume()
        binding.batteryHealthView.handlePendingAction()
    }

    /**
     * Order matters: tracking runs first, the binding must be inflated before any view access, and
     * the tick, saver hint and ad preloading start last.
     */
    fun setupContent() {
        val tracker = AppUsageTracker.shared
        tracker.checkBoolPair(true, false)
        tracker.initOncePerSession()
        Analytics.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        tracker.countStepSequence()
        tracker.countSecondStepTrack()
        binding = ActivityBatteryParticularsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reset on every launch; only the auto-clean-short path below stores the current time.
        ActivityLauncher.startTimeMillis = 0L
        FeatureFlags2.getInstance().resetCounter(202)


        // A notification launch removes the title's drawables and makes it non-clickable, matching
        // onBackPressed ignoring back in that mode.
        if (isFromNotification()) {
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
            binding.tvTitle.isClickable = false
        }

        if (isSaverPromptEnabled()) {
            Analytics.sendPairL(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            Analytics.markPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            tracker.countFinalStepRefresh()
            tracker.countStepRouting()
            tracker.countThirdStep()
            pageSource = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        // Auto-close launches split three ways: notification, other auto-clean-short launches, and
        // plain auto-close. Each branch logs its own events.
        if (isAutoClose()) {
            val autoCleanShort = intent.getBooleanExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )
            if (autoCleanShort) {
                ActivityLauncher.startTimeMillis = System.currentTimeMillis()
                pageSource = intent.getStringExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                val isNotification = intent.getBooleanExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                )

                // A lock page value of -1 means the extra is absent and no analytics are sent; 0
                // also counts steps, while 1 and other values only send one pair.
                if (isNotification) {
                    val lockPage = intent.getIntExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        -1
                    )

                    if (lockPage != -1) {
                        when (lockPage) {
                            0 -> {
                                Analytics.sendPairG(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    pageSource
                                )
                                Analytics.markEvent(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                Analytics.markPage(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                tracker.countFinalStepRefresh()
                                tracker.countStepRouting()
                                tracker.countThirdStep()
                            }


                            1 -> {
                                Analytics.sendPairG(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    pageSource
                                )
                            }

                            else -> {
                                Analytics.sendPairG(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    pageSource
                                )
                            }
                        }
                    }

                    // Finishes LockPageActivity for every notification launch, whatever the lock
                    // page value.
                    ActivityStack.getInstance()
                        .finishActivity(
                            LockPageActivity::class.java
                        )
                } else {
                    Analytics.sendPairG(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        pageSource
                    )
                    Analytics.markEvent(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    Analytics.markPage(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    tracker.countFinalStepRefresh()
                    tracker.countStepRouting()
                    tracker.countThirdStep()
                    // Non-notification auto-clean launches finish OptionActivity instead.
                    ActivityStack.getInstance()
                        .finishActivity(
                            OptionActivity::class.java
                        )
                }
            } else {
                // Here the extra only picks which of two decoded values is logged.
                val extraEnabled = intent.getBooleanExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    false
                )
                Analytics.sendPairL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (extraEnabled)
                        StringDecoder.decode(byteArrayOf(-73), byteArrayOf())
                    else
                        StringDecoder.decode(byteArrayOf(35), byteArrayOf())
                )
                Analytics.markPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                tracker.countFinalStepRefresh()
                tracker.countStepRouting()
                tracker.countThirdStep()
            }
        }

        applyStatusBar(R.color.battery_page_background)
        titleText().text = getTitleText()

        ClickUtils.setSingleClick(titleView()) {
            showPrompt()
        }

        // Ticking starts only after the view exists, and the first poll runs 200 ms later.
        scheduleTick()
        showSaverHint()
        loadAdsAndTrack()
    }

    fun stopSaverAnimation() {
        binding.lottieBatterySaver.cancelAnimation()
    }

    fun getTitleText(): String = getString(R.string.battery_particulars_title)

    /**
     * Starts the looping saver animation through animateSafely and sets the prompt text.
     */
    fun showSaverHint() {
        animateSafely(
            binding.lottieBatterySaver,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            -1
        )
        binding.tvBatterySaverPrompt.text = getString(R.string.battery_saver_prompt)
    }

    /**
     * Hides the health view and shows the completion layout. When the completion animation ends,
     * it tries an interstitial that leads to TaskActivity.
     */
    private fun showComplete() {
        if (completeShown) return
        completeShown = true

        Analytics.sendSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Auto-close launches record the completion time in MmkvPrefs under the decoded key.
        if (isAutoClose()) MmkvPrefs.put(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )

        applyStatusBar(R.color.battery_page_background)
        setBackgroundResources(R.color.battery_page_background, binding.root)
        binding.completeLayout.visibility = View.VISIBLE
        binding.batteryHealthView.visibility = View.GONE


        binding.lottieComplete.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                if (isFinishing) return
                // False means no ad callback will arrive (pending analytics or an ad already
                // shown), so TaskActivity is launched directly.
                val loaded = loadAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!loaded) {
                    launchTaskActivity()
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        binding.lottieComplete.playAnimation()
    }

    /**
     * Passes the same mode and flags as launchTaskActivity and gives the fragment this activity as
     * its host.
     */
    private fun showPrompt() {
        PromptDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFromNotification())
                putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isShowPermission())
            }
            setHostActivity(this@BatteryParticularsActivity)
            show(supportFragmentManager, "")
        }
    }

    /**
     * The banner appears only when an ad is available, adsEnabled is true and navigating is false.
     * Otherwise the container keeps its current visibility.
     */
    fun loadBannerAd() {
        if (Analytics2.pending) return
        val adsServer = AdManager.getInstance()
        val hasBanner =
            adsServer.hasAd(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        if (hasBanner && adsEnabled && !navigating) {
            binding.fragmentAd.visibility = View.VISIBLE
            adsServer.showAd(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                binding.fragmentAd,
                AdActivity.ActivityRefListener(WeakReference(this))
            )
        }
    }

    /**
     * Queues an interstitial silently and preloads another ad so they can be ready before they are
     * requested.
     */
    fun loadAdsAndTrack() {
        InterstitialAdManager.getInstance()
            .enqueueSilent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager.getInstance().preload(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Resets the tick origin to now, so elapsed time counts from this call.
     */
    fun scheduleTick() {
        lastTickTime = System.currentTimeMillis()
        handler.sendEmptyMessageDelayed(
            MSG_TICK,
            TICK_DELAY_MS
        )
    }

    /**
     * Note that asset sets the image assets folder while imageAssetsFolder names the animation. An
     * empty imageAssetsFolder returns after setting the folder, and any throwable is swallowed so
     * a bad asset cannot crash the page.
     */
    fun animateSafely(
        view: LottieAnimationView,
        asset: String,
        imageAssetsFolder: String,
        repeatCount: Int = -1
    ) {
        try {
            view.setImageAssetsFolder(asset)
            if (imageAssetsFolder.isEmpty()) return
            view.setAnimation(imageAssetsFolder)
            // A repeat count of -1 is Lottie's infinite repeat, so the saver animation loops until
            // cancelled.
            view.setRepeatCount(repeatCount)
            view.playAnimation()
        } catch (e: Throwable) {
            // Animation failures are ignored.
        }
    }
}
