/*
 * Runs a timed device check screen: it shows a scanning animation, waits for a detection result or
 * a timeout, then switches to a report with an animated score and four cards for battery, privacy,
 * process and network. initView preloads an ad, starts the scanning state and attaches the
 * LiveData observers. The scanningState observer fills the device info and cards. The
 * detectionResult observer sets scanComplete, which the main-thread polling loop in tryFinishScan
 * reads. A speed monitor keeps the network card's traffic text live, and each card click logs an
 * event and opens a detail screen.
 */
package sollato

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ThreadUtils
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ActivityAiCheckBinding
import com.cytabex.browser.model.SpeedInfo
import com.manage.file.R as FileR
import evlenia.ActivityLauncher
import evlenia.AdCallback
import evlenia.AdManager
import evlenia.AppUsageTracker
import evlenia.BaseBindingActivity
import evlenia.BatteryCheckViewModel
import evlenia.CpuInfo
import evlenia.EventTracker2
import evlenia.NetworkUtils
import evlenia.ReportCategory
import evlenia.ReportStatus
import evlenia.SpeedCallback
import evlenia.SpeedMonitor
import evlenia.StartupManager
import evlenia.StringDecoder
import evlenia.ViewUtils
import kotlinx.coroutines.launch
import sg.bigo.ads.R as AdsR

class AiCheckActivity : BaseBindingActivity<ActivityAiCheckBinding>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Launches from any context; a non-activity context gets FLAG_ACTIVITY_NEW_TASK because
         * Android needs a task to start an activity from outside one.
         */
        fun start(context: Context) {
            val intent = Intent(context, AiCheckActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: BatteryCheckViewModel

    /**
     * Read lazily from startup settings, with 2000 and 6000 ms as the defaults passed in.
     * scanDelay is the wait before the first finish check, and scanTimeout caps the polling that
     * follows.
     */
    private val scanDelay by lazy { StartupManager.getInstance().getIntSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2000).toLong() }
    private val scanTimeout by lazy { StartupManager.getInstance().getIntSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 6000).toLong() }

    /**
     * Set by the detectionResult observer and cleared on every onResume; tryFinishScan needs it
     * true to finish before the timeout.
     */
    private var scanComplete = false
    /**
     * Polling time counted after scanDelay, in 200 ms steps; startScanLoop resets it to zero.
     */
    private var elapsedMs = 0L

    // ── 网速 ──
    private var uploading = false
    /**
     * Counts every speed callback; only odd counts flip uploading and update the card.
     */
    private var speedTicks = 0

    override fun inflateBinding() = ActivityAiCheckBinding.inflate(layoutInflater)

    /**
     * viewModel must be assigned before bindObservers runs, since that method and the lateinit
     * field would fail otherwise.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventTracker2.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AppUsageTracker.shared.initOncePerSession()
        viewModel = ViewModelProvider(this)[BatteryCheckViewModel::class.java]
        startDetection()
        showScanning()
        bindObservers()
        bindClicks()
    }

    private fun startDetection() {
        AdManager.getInstance().preload(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Polls every 200 ms on the main handler. It finishes early only when the ad check returns
     * true and scanComplete is set; otherwise it stops once elapsedMs passes scanTimeout. With the
     * defaults, the first check runs at 2000 ms and the 31st retry makes elapsedMs 6200 > 6000, so
     * the report appears about 8200 ms after the start at the latest. A call on a dead activity
     * returns without posting again.
     */
    private fun tryFinishScan() {
        if (!ViewUtils.isActivityAlive(this)) return
        if (AdManager.getInstance().isUrlBlocked(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) && scanComplete) {
            showAd()
            showReport()
        } else {
            ThreadUtils.getMainHandler().postDelayed({
                elapsedMs += 200
                if (elapsedMs > scanTimeout) {
                    showAd()
                    showReport()
                } else {
                    tryFinishScan()
                }
            }, 200)
        }
    }

    /**
     * The callback overrides nothing, so the ad result is not acted on here.
     */
    private fun showAd() {
        AdManager.getInstance().loadUrlBasic(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : AdCallback() {

        })
    }

    /**
     * Reverses every visibility and colour change made by showScanning. The score is computed in a
     * lifecycleScope coroutine, so the work is tied to the activity's lifecycle, and the result is
     * then animated.
     */
    private fun showReport() {
        stopLottie()
        setStatusBarColorRes(AdsR.color.white)
        ActivityLauncher.removeTaskId(this, 28)
        binding.parent.setBackgroundResource(R.drawable.bg_ai_check)
        binding.tvScanning.visibility = View.GONE
        binding.tvScanningDesc.visibility = View.GONE
        binding.titleLl.visibility = View.VISIBLE
        binding.content.visibility = View.VISIBLE
        lifecycleScope.launch {
            val score = viewModel.computeScore()
            binding.scoreView.animateProgress(score)
        }
        EventTracker2.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The hardware name is read inside a lifecycleScope coroutine, while the other fields are set
     * directly.
     */
    private fun fillDeviceInfo() {
        binding.apply {
            tvDeviceName.text = viewModel.getDeviceName()
            tvDeviceCore.text = viewModel.getOsVersion()
            tvScreenOnTime.text = viewModel.getBatteryLifeText()
            tvSleepTime.text = viewModel.getRemainingTimeText()
            lifecycleScope.launch {
                tvDeviceCpu.text = viewModel.readHardwareName()
            }
        }
    }

    private fun bindObservers() {
        // One emission both fills the report view and unblocks the early-finish path in
        // tryFinishScan.
        viewModel.detectionResult.observe(this) { data ->
            scanComplete = true
            binding.aiCheckReport.bindData(data)
        }
        // Each scanningState emission refills the device info and all cards, so repeated emissions
        // simply redraw them.
        viewModel.scanningState.observe(this) {
            fillDeviceInfo()
            fillReportCards()
        }

        // speed monitor — register for speed updates
        SpeedMonitor.observeSpeed(this, this, object : SpeedCallback {
            // Example: ticks 1, 3 and 5 set uploading to true, false and true, showing txSpeed,
            // rxSpeed and txSpeed; ticks 2 and 4 return with no change.
            override fun onSpeedUpdate(info: SpeedInfo) {
                // toggle between upload and download on every other tick
                speedTicks++
                if (speedTicks % 2 == 0) return
                uploading = !uploading
                val speed = if (uploading) info.txSpeed else info.rxSpeed
                // The network risk level is read again on every shown update, so the card's status
                // follows the view model.
                val level = viewModel.getRiskLevel(ReportCategory.NET_WORK)
                binding.cardNetWork.setStatus(level, ReportCategory.NET_WORK, false)
                binding.cardNetWork.setTrafficInfo(ViewUtils.formatFileSize(speed) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), uploading)
            }
        })

        // set initial network card state
        binding.cardNetWork.setContent(
            ReportCategory.NET_WORK,
            ViewUtils.formatFileSize(0) + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "",
            getNetworkLabel(),
            false
        )
        // Until the first shown speed update, the card displays a zero speed and a SAFE status.
        binding.cardNetWork.setStatus(ReportStatus.SAFE, ReportCategory.NET_WORK, false)
    }

    /**
     * Builds the battery, privacy and process cards from view model values. The network card only
     * gets its bottom label here, because its speed text comes from the speed monitor.
     */
    private fun fillReportCards() {
        binding.apply {
            // 电池卡片
            cardBattery.setContent(
                ReportCategory.BATTERY,
                "${viewModel.getBatteryScore()}%",
                viewModel.getBatteryTemperature(),
                getString(if (viewModel.isFeatureEnabled()) FileR.string.battery_feature_on else FileR.string.battery_feature_off),
                false
            )
            // Only the battery card passes the feature flag as the third argument; the others pass
            // false.
            cardBattery.setStatus(
                viewModel.getRiskLevel(ReportCategory.BATTERY),
                ReportCategory.BATTERY,
                viewModel.isFeatureEnabled()
            )

            // 隐私卡片：检测到隐私风险时展示为更高危状态。
            val privacyLevel = if (viewModel.getRiskLevel(ReportCategory.PRIVACY) == ReportStatus.SAFE) {
                ReportStatus.SAFE
            } else {
                ReportStatus.DANGER
            }
            cardPrivacy.setContent(
                ReportCategory.PRIVACY,
                getString(FileR.string.privacy_title),
                "",
                getString(
                    if (privacyLevel == ReportStatus.SAFE) FileR.string.privacy_safe else FileR.string.privacy_danger
                ),
                false
            )
            cardPrivacy.setStatus(privacyLevel, ReportCategory.PRIVACY, false)

            // The first text puts CpuInfo.countCpuDirs between a prefix and a suffix string; the
            // last text shows the view model's process count with a suffix.
            cardProcess.setContent(
                ReportCategory.PROCESS,
                "${getString(FileR.string.process_core_prefix)} ${CpuInfo.countCpuDirs()} ${getString(FileR.string.process_core_suffix)}",
                "",
                "${viewModel.getProcessCount()} ${getString(FileR.string.process_count_suffix)}",
                false
            )
            cardProcess.setStatus(
                viewModel.getRiskLevel(ReportCategory.PROCESS),
                ReportCategory.PROCESS,
                false
            )

            // 网速卡片：set subtitle, speed is updated by SpeedMonitor
            cardNetWork.setBottomText(getNetworkLabel())
        }
    }

    /**
     * Clearing scanComplete means a fresh detectionResult is needed before the scan can finish
     * early. The remote suggestion is fetched again and the score is recomputed and animated each
     * time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        scanComplete = false
        viewModel.fetchRemoteSuggestion()
        lifecycleScope.launch {
            val score = viewModel.computeScore()
            binding.scoreView.animateProgress(score)
        }
    }

    /**
     * Sets the black scanning look, hides the report views and starts the loop, so each call
     * restarts the timing.
     */
    private fun showScanning() {
        setStatusBarColorRes(AdsR.color.black)
        binding.parent.setBackgroundColor(getColor(AdsR.color.black))
        binding.tvScanning.visibility = View.VISIBLE
        binding.tvScanningDesc.visibility = View.VISIBLE
        binding.titleLl.visibility = View.GONE
        binding.content.visibility = View.GONE
        startScanLoop()
    }

    /**
     * Resetting elapsedMs makes the timeout count from this start; the first finish check waits
     * scanDelay.
     */
    private fun startScanLoop() {
        binding.lottie.visibility = View.VISIBLE
        binding.lottie.playAnimation()
        elapsedMs = 0L
        ThreadUtils.getMainHandler().postDelayed({
            tryFinishScan()
        }, scanDelay)
    }

    private fun stopLottie() {
        binding.lottie.cancelAnimation()
        binding.lottie.visibility = View.GONE
    }

    /**
     * Compares the network type against two decoded keys in order; any type that matches neither
     * gets the third label.
     */
    private fun getNetworkLabel(): String {
        val type = NetworkUtils.getNetworkType()
        return when (type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getString(FileR.string.network_label_primary)
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> getString(FileR.string.network_label_secondary)
            else -> getString(FileR.string.network_label_other)
        }
    }

    /**
     * Every handler sends a tracking event, then starts its detail activity with one boolean extra
     * set to true.
     */
    private fun bindClicks() {
        binding.apply {
            cardBattery.setOnClickListener { onBatteryClick(it) }
            cardNetWork.setOnClickListener { onNetworkClick(it) }
            cardProcess.setOnClickListener { onProcessClick(it) }
            cardPrivacy.setOnClickListener { onPrivacyClick(it) }
        }
    }

    private fun onBatteryClick(view: View) {
        EventTracker2.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, BatteryParticularsActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
    }

    private fun onNetworkClick(view: View) {
        EventTracker2.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, TrafficStatsActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
    }

    private fun onProcessClick(view: View) {
        EventTracker2.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The process card opens HomeActivity rather than a dedicated process screen.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
    }

    private fun onPrivacyClick(view: View) {
        EventTracker2.sendEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, ClearDataActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
    }
}
