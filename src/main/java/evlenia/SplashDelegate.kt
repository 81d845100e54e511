/*
 * Drives a holding page shown before an ad. onCreate reads the ad id, mode, guide config and flags
 * from the launching intent, then takes the matching ad bundle from ActivityLauncher2 and finishes
 * at once if there is none. showSplash shows a black screen with guide text chosen by mode, then
 * opens the ad either immediately or after a delay posted to a main-thread Handler. After a
 * delayed open the page closes on its next resume, and onDestroy clears any callback still
 * pending.
 */
package evlenia

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.syvato.mediation.mediation.sdk.R

class SplashDelegate : ActivityDelegate {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var targetType: String
    /**
     * Set once in onCreate; while it is null, openAd does nothing.
     */
    private var adItem: AdBundle<*, *>? = null
    private var showMode: Int = 0
    private var splashConfig: GuideConfig? = null
    /**
     * Set only after the delayed ad opens, so onResume finishes the page on return from the ad
     * rather than earlier.
     */
    private var shouldFinish = false
    private var showGuide = false

    override fun onCreate(savedInstanceState: Bundle?, activity: Activity) {
        val adId = activity.intent.getIntExtra(PrefKeys.TagKeys.AD_ID_KEY, 0)
        targetType = activity.intent.getStringExtra(PrefKeys.TagKeys.TARGET_TYPE_KEY) ?: ""
        showMode = activity.intent.getIntExtra(PrefKeys.TagKeys.MODE_KEY, 0)
        splashConfig = activity.intent.getSerializableExtra(PrefKeys.TagKeys.SPLASH_CONFIG_KEY) as? GuideConfig
        showGuide = activity.intent.getBooleanExtra(PrefKeys.TagKeys.SHOW_GUIDE_KEY, false)

        // When takeItem returns null, the page finishes and returns before any view is built.
        adItem = ActivityLauncher2.instance.takeItem(adId) ?: run {
            activity.finish()
            return
        }
        shouldFinish = false
        showSplash(activity)
    }

    /**
     * 开始计时，停留应该显示的时间
     */
    private fun showSplash(activity: Activity) {
        val defaultTime: Long
        val defaultGuideText: String

        // Mode 2 falls back to 1000 ms and a resource string, while mode 3 and every other mode
        // fall back to 0 ms and empty text; a null config uses these fallbacks too.
        when (showMode) {
            2 -> {
                // extract am configuration(show time and guide text)
                defaultTime = splashConfig?.amShowTime ?: 1000
                defaultGuideText = splashConfig?.amGuideText
                    ?: activity.resources.getString(R.string.rotbtto)
            }
            3 -> {
                // extract fb configuration(show time and guide text)
                defaultTime = splashConfig?.fbShowTime ?: 0
                defaultGuideText = splashConfig?.fbGuideText ?: ""
            }
            else -> {
                // extract default configuration(show time and guide text)
                defaultTime = splashConfig?.defaultShowTime ?: 0
                defaultGuideText = splashConfig?.defaultGuideText ?: ""
            }
        }

        // Both the window and the layout are painted black, so no default background shows around
        // the centered text.
        activity.window.decorView.setBackgroundColor(Color.BLACK)
        val parent = LinearLayout(activity)
        parent.gravity = Gravity.CENTER
        parent.setBackgroundColor(Color.BLACK)
        val title = TextView(activity)
        title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        title.setTextColor(activity.resources.getColor(R.color.ourts))
        title.text = defaultGuideText
        parent.addView(title)
        activity.setContentView(parent)

        // With zero delay the ad opens and the page finishes right away; otherwise, for example
        // mode 2 with no config, the ad opens after 1000 ms and the page stays until its next
        // resume.
        if (defaultTime == 0L) {
            openAd(activity)
            activity.finish()
        } else {
            handler.postDelayed({ finishAfterDelay(activity) }, defaultTime)
        }
    }

    private fun finishAfterDelay(activity: Activity) {
        openAd(activity)
        shouldFinish = true
    }

    override fun onStart(activity: Activity) {

    }

    override fun onResume(activity: Activity) {
        // Finishing waits for the next resume after the delayed open, so the page remains
        // underneath while the ad is shown.
        if (shouldFinish)
            activity.finish()
    }

    override fun onPause(activity: Activity) {

    }

    override fun onStop(activity: Activity) {

    }

    override fun onDestroy(activity: Activity) {
        // Drops the pending delayed open so the ad is not opened for a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle, activity: Activity) {

    }

    override fun onSaveInstanceState(outState: Bundle, activity: Activity) {

    }

    override fun onNewIntent(intent: Intent, activity: Activity) {

    }

    override fun onRestart(activity: Activity) {

    }

    /** Shows the ad the page was opened for, over this page. */
    @Suppress("UNCHECKED_CAST")
    private fun openAd(activity: Activity) {
        val item = adItem ?: return
        // The cast follows the runtime type of the ad, and an ad of any other type is ignored.
        when (item.ad) {
            is FullScreenAd -> AdLoader.getInstance().startAdFlow(item as AdBundle<FullScreenAd, AdListener5>, activity)
            is AdInstance -> PageLoader.getInstance().showAdWithCallback(item as AdBundle<AdInstance, AdCallback>, activity)
        }
    }

    companion object {
        @JvmField
        val decodedEmpty = StringDecoder3.decode("", "")
    }
}
