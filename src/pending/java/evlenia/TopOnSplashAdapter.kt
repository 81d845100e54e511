/*
 * Adapts an ATSplashAd from the AnyThink SDK to BaseSplashAdapter. setup reads the placement id,
 * initializes consent if needed and starts loading. The SDK callbacks are turned into listener
 * load results and splashCallback show, click and dismiss events. showAd renders into the
 * activity's decor view only when the ad reports ready. adInfo is captured on show and later backs
 * the network name and network placement id getters.
 */
package evlenia

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

class TopOnSplashAdapter : BaseSplashAdapter() {

    private var splashAd: ATSplashAd? = null
    private var placementId: String? = null
    private val sourceTag = StringDecoder4.decode("", "")
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var adInfo: ATAdInfo? = null

    override fun setup(config: Map<String, Any>?) {
        // A missing or non-String placement-id entry yields null. TextUtils.isEmpty treats null as
        // empty, so the load fails with ERROR_EMPTY_ID before any SDK call.
        placementId = config?.get(BrowserConstants2.PLACEMENT_ID_KEY) as? String
        if (TextUtils.isEmpty(placementId)) {
            listener?.onAdLoadError(
                RequestFactory.ERROR_EMPTY_ID, StringDecoder4.decode("", ""))
            return
        }
        ConsentInitializer.instance.initIfNeeded()
        loadAd2()
    }

    fun loadAd2() {
        // Uses the session's activity first, falls back to the application context, and reports
        // ERROR_NO_CONTEXT if both are null.
        val context: Context = BrowserSession.instance.activity ?: BrowserSession.context ?: run {
            listener?.onAdLoadError(
                RequestFactory.ERROR_NO_CONTEXT, StringDecoder4.decode("", ""))
            return
        }

        splashAd = ATSplashAd(context, placementId, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                // A timed-out load is reported as ERROR_NO_AD. Otherwise the top ad's publisher
                // revenue is recorded, with 0.0 when it is unavailable, and success is reported
                // with its network name and placement id.
                if (!isTimeout) {
                    val topInfo = splashAd?.checkAdStatus()?.getATTopAdInfo()
                    val network = topInfo?.getNetworkName()
                    val netPlacementId = topInfo?.getNetworkPlacementId()
                    getRevenueTracker().recordRevenue(topInfo?.getPublisherRevenue() ?: 0.0)
                    notifySuccess(200, StringDecoder4.decode("", ""), network, netPlacementId)
                    listener?.onAdLoaded(null)
                } else {
                    listener?.onAdLoadError(RequestFactory.ERROR_NO_AD, RequestFactory.ERROR_NO_AD)
                }
            }

            override fun onAdLoadTimeout() {
                // No-op
            }

            override fun onNoAdError(adError: AdError) {
                // The SDK error code is a string. A non-numeric code becomes 0 for notifyError,
                // while the listener still receives the raw string.
                notifyError(adError.code.toIntOrNull() ?: 0, adError.fullErrorInfo)
                listener?.onAdLoadError(adError.code, adError.fullErrorInfo)
            }

            override fun onAdShow(info: ATAdInfo?) {
                adInfo = info
                AdSourceManager.instance.trackShow(getRevenueTracker(), adInfo)
                // Notify the splash callback after a short delay
                mainHandler.postDelayed({
                    splashCallback?.onSplashAdShow()
                }, 500)
            }

            override fun onAdClick(info: ATAdInfo?) {
                splashCallback?.onSplashAdClick()
            }

            override fun onAdDismiss(info: ATAdInfo?, extra: ATSplashAdExtraInfo?) {
                splashCallback?.onSplashAdDismiss()
            }
        })
        splashAd?.loadAd()
        startLoadTimer()
    }

    override fun showAd(activity: Activity?) {
        if (placementId == null || activity == null) {
            splashCallback?.onError(RequestFactory.createSimpleRequest(RequestFactory.ERROR_NOT_READY))
            return
        }
        if (splashAd != null && splashAd!!.isAdReady()) {
            splashAd?.show(activity, activity.window.decorView as ViewGroup)
        } else {
            splashCallback?.onError(RequestFactory.createSimpleRequest(RequestFactory.ERROR_NOT_READY))
        }
    }

    override fun isReady(): Boolean = splashAd != null && splashAd!!.isAdReady()

    override fun getAppKey(): String = ConsentInitializer.instance.description

    override fun getAccessToken(): String = ConsentInitializer.instance.token

    override fun getPlacementId(): String? = placementId

    /**
     * Before any onAdShow, adInfo is null, so the firm id falls back to 0 and
     * getNetworkPlacementId returns an empty string.
     */
    override fun getNetworkName(): String {
        val firmId = adInfo?.getNetworkFirmId() ?: 0
        return AdSourceManager.instance.getAdapterName(firmId)
    }

    override fun getNetworkPlacementId(): String {
        return adInfo?.getNetworkPlacementId() ?: ""
    }

    /**
     * Clearing splashAd makes isReady return false, and showAd then reports ERROR_NOT_READY.
     */
    override fun release() {
        splashAd = null
    }
}
