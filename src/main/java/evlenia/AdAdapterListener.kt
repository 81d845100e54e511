/*
 * Routes load and display callbacks from a MAX mediation adapter to the wrapped
 * InterstitialListener or AppOpenAdListener. It also manages the adapter instance that produced
 * the ad. A successful load puts this object into AdCache under a bidding key (1 or 2) and a
 * format key (3 app-open, 4 interstitial). showAvailableAd later takes a cached entry and calls
 * showAd on it. loadAdapter fills loadedAdapter and loadFallback fills fallbackAdapter, and showAd
 * requires exactly one of them to be set. Hide and load-failure callbacks destroy fallbackAdapter
 * but leave loadedAdapter alone.
 */
package evlenia

import android.annotation.SuppressLint
import android.os.Bundle

import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.MaxAppOpenAdapter
import com.applovin.mediation.adapter.MaxInterstitialAdapter
import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.MediationAdapterBase
import com.applovin.sdk.AppLovinSdk
import com.kwai.network.maxadapter.KwaiMaxMediationAdapter

/**
 * Suppresses the lint check that flags log tags longer than 23 characters.
 */
@SuppressLint("LongLogTag")
class AdAdapterListener(
    val placement: AdParameters,
    val priority: Int?,
    val interstitialListener: InterstitialListener,
    val appOpenAdListener: AppOpenAdListener
) : MaxAppOpenAdapterListener, MaxInterstitialAdapterListener {

    /**
     * Assigned by loadFallback before its load starts; onDestroy is called on it after a hide or
     * load failure, but the field is not cleared afterwards.
     */
    var fallbackAdapter: MediationAdapterBase? = null
    /**
     * Assigned by loadAdapter before the load call, so it stays set even when that call throws and
     * the catch resets AdLoader2.
     */
    var loadedAdapter: MediationAdapterBase? = null

    override fun onAppOpenAdClicked() {
        appOpenAdListener.onAppOpenAdClicked()
    }

    override fun onAppOpenAdDisplayFailed(error: MaxAdapterError) {
        appOpenAdListener.onAppOpenAdDisplayFailed(error)
    }

    override fun onAppOpenAdDisplayed() {
        appOpenAdListener.onAppOpenAdDisplayed()
    }

    override fun onAppOpenAdHidden(extraInfo: Bundle?) {
        appOpenAdListener.onAppOpenAdHidden(extraInfo)
        // Only the fallback adapter is torn down when the ad closes; loadedAdapter keeps its
        // instance.
        fallbackAdapter?.onDestroy()
    }

    override fun onAppOpenAdLoadFailed(error: MaxAdapterError) {
        appOpenAdListener.onAppOpenAdLoadFailed(error)
        fallbackAdapter?.onDestroy()
    }

    override fun onAppOpenAdLoaded(extraInfo: Bundle?) {
        appOpenAdListener.onAppOpenAdLoaded(extraInfo)
        // The cache key pairs bidding (1) or non-bidding (2) with format 3, so a non-bidding
        // app-open ad is stored under (2, 3).
        AdCache.getInstance().addAd(
            if (appOpenAdListener.placement.bidding) 1 else 2,
            3,
            this
        )
    }

    override fun onInterstitialAdClicked() {
        interstitialListener.onInterstitialAdClicked()
    }

    override fun onInterstitialAdDisplayFailed(error: MaxAdapterError) {
        interstitialListener.onInterstitialAdDisplayFailed(error)
    }

    override fun onInterstitialAdDisplayed() {
        interstitialListener.onInterstitialAdDisplayed()
    }

    override fun onInterstitialAdHidden(extraInfo: Bundle?) {
        interstitialListener.onInterstitialAdHidden(extraInfo)
        fallbackAdapter?.onDestroy()
    }

    override fun onInterstitialAdLoadFailed(error: MaxAdapterError) {
        interstitialListener.onInterstitialAdLoadFailed(error)
        fallbackAdapter?.onDestroy()
    }

    override fun onInterstitialAdLoaded() {
        interstitialListener.onInterstitialAdLoaded()
        // Same keying with format 4: a bidding interstitial is stored under (1, 4).
        AdCache.getInstance().addAd(
            if (interstitialListener.placement.bidding) 1 else 2,
            4,
            this
        )
    }

    companion object {
        val logTag = StringDecoder3.decode("", "")

        /**
         * Tries AdCache.takeAd in the order (1,4), (1,3), (2,4), (2,3) and shows the first
         * non-null result. If all four are null, it reports onAdUnavailable instead.
         */
        fun showAvailableAd(data: String, interstitialListener: AdListener5) {
            val AdCache = AdCache.getInstance()

            // Bidding ads first, interstitial before app-open.
            var ad: AdAdapterListener? = null
            ad = AdCache.takeAd(1, 4)

            if (ad == null)
                ad = AdCache.takeAd(1, 3)
            if (ad == null)
                ad = AdCache.takeAd(2, 4)
            if (ad == null)
                ad = AdCache.takeAd(2, 3)

            if (ad != null) {
                // The show type comes from the entry's priority, not from the cache key it was
                // found under; a null priority throws, and any value other than 3 or 4 makes
                // showAd throw.
                val adType: Int = ad.priority ?: throw IllegalStateException(StringDecoder3.decode("", ""))
                ad.showAd(adType, data, interstitialListener)
            } else {
                interstitialListener.onAdUnavailable()
            }
        }
    }

    /**
     * Loads through GoogleMediationAdapter on the current activity, choosing the app-open or
     * interstitial format from the placement config.
     */
    fun loadAdapter() {
        var activity = ActivityHolder.getInstance().activity
        val config = placement.adConfig
        try {
            // If this class lookup fails, the catch below resets AdLoader2 before any adapter is
            // created.
            Class.forName(StringDecoder3.decode("", ""))
            val adapter = GoogleMediationAdapter(AppLovinSdk.getInstance(activity))
            loadedAdapter = adapter
            // isTypeB is checked first, so a config with both flags loads app-open; with neither
            // flag, AdLoader2 is reset and nothing loads.
            if (config.isTypeB) {
                adapter.loadAppOpenAd(placement, activity, this)
            } else if (config.isInterstitial) {
                adapter.loadInterstitialAd(placement, activity, this)
            } else AdLoader2.getInstance().reset()
        } catch (e: Throwable) { AdLoader2.getInstance().reset() }
        // Runs on every path, including after a caught failure, so a report goes out even when
        // nothing was loaded.
        EventTracker.getInstance().sendReport(config)
    }

    /** Loads through the Kwai network's MAX adapter, the network behind the B placements. */
    fun loadFallback() {
        val activity = ActivityHolder.getInstance().activity
        val config = placement.adConfig
        // The SDK instance here is built from ActivityHolder.getContext(), while loadAdapter
        // builds it from the activity.
        val adapter = KwaiMaxMediationAdapter(AppLovinSdk.getInstance(ActivityHolder.getContext()))
        fallbackAdapter = adapter
        // The initialization callback is ignored and the load starts right away. There is no
        // try/catch here, so exceptions reach the caller.
        adapter.initialize(placement, activity) { _, _ -> }
        // This path only loads interstitials; any other config resets AdLoader2.
        if (config.isInterstitial) {
            adapter.loadInterstitialAd(placement, activity, this)
        } else AdLoader2.getInstance().reset()
        EventTracker.getInstance().sendReport(config)
    }

    fun reset() {}

    override fun toString(): String {
        // Includes both adapter references so a log line shows which path loaded the ad.
        return super.toString() + StringDecoder3.decode("", "") + fallbackAdapter + StringDecoder3.decode("", "") + loadedAdapter + ""
    }

    /**
     * Stores data and callback on the listener for the chosen format before calling show, so the
     * display callbacks forwarded there reach the caller's AdListener5. If the adapter does not
     * implement the matching MAX interface, the safe cast yields null and no show call is made.
     */
    fun showAd(adType: Int, data: String, callback: AdListener5) {
        val activity = ActivityHolder.getInstance().activity
        val adapter = loadedAdapter
        val mediationAdapterBase = fallbackAdapter
        // Exactly one of the two adapters must be set.
        if (adapter != null) {
            // Both adapters set breaks the one-adapter rule and throws.
            if (mediationAdapterBase != null) {
                throw IllegalStateException("")
            }
            when (adType) {
                3 -> {
                    appOpenAdListener.placement.data = data
                    appOpenAdListener.callback = callback
                    (adapter as? MaxAppOpenAdapter)?.showAppOpenAd(placement, activity, this)
                }
                4 -> {
                    interstitialListener.placement.data = data
                    interstitialListener.listener = callback
                    (adapter as? MaxInterstitialAdapter)?.showInterstitialAd(placement, activity, this)
                }
                else -> {
                    // Only 3 (app-open) and 4 (interstitial) are accepted.
                    throw IllegalStateException(StringDecoder3.decode("", "") + adType.toString() + "")
                }
            }
        } else if (mediationAdapterBase != null) {
            when (adType) {
                3 -> {
                    appOpenAdListener.placement.data = data
                    appOpenAdListener.callback = callback
                    (mediationAdapterBase as? MaxAppOpenAdapter)?.showAppOpenAd(placement, activity, this)
                }

                4 -> {
                    interstitialListener.placement.data = data
                    interstitialListener.listener = callback
                    (mediationAdapterBase as? MaxInterstitialAdapter)?.showInterstitialAd(placement, activity, this)
                }

                else -> {
                    throw IllegalStateException(StringDecoder3.decode("", "") + adType.toString() + "")
                }
            }
        } else {
            // Neither adapter set means no load ever assigned one.
            throw IllegalStateException("")
        }
    }

    /**
     * The overloads taking extraInfo forward to the same listeners in the same way as the
     * parameterless ones above.
     */
    override fun onAppOpenAdClicked(extraInfo: Bundle?) {
        appOpenAdListener.onAppOpenAdClicked(extraInfo)
    }

    override fun onAppOpenAdDisplayFailed(error: MaxAdapterError, extraInfo: Bundle?) {
        appOpenAdListener.onAppOpenAdDisplayFailed(error, extraInfo)
    }

    override fun onAppOpenAdDisplayed(extraInfo: Bundle?) {
        appOpenAdListener.onAppOpenAdDisplayed(extraInfo)
    }

    override fun onInterstitialAdClicked(extraInfo: Bundle?) {
        interstitialListener.onInterstitialAdClicked(extraInfo)
    }

    override fun onInterstitialAdDisplayFailed(error: MaxAdapterError, extraInfo: Bundle?) {
        interstitialListener.onInterstitialAdDisplayFailed(error, extraInfo)
    }

    override fun onInterstitialAdDisplayed(extraInfo: Bundle?) {
        interstitialListener.onInterstitialAdDisplayed(extraInfo)
    }

    /**
     * Like the Bundle overload, this also destroys the fallback adapter.
     */
    override fun onAppOpenAdHidden() {
        appOpenAdListener.onAppOpenAdHidden()
        fallbackAdapter?.onDestroy()
    }

    override fun onInterstitialAdHidden() {
        interstitialListener.onInterstitialAdHidden()
        fallbackAdapter?.onDestroy()
    }

    /**
     * This overload caches the entry under the same key as the Bundle variant.
     */
    override fun onAppOpenAdLoaded() {
        appOpenAdListener.onAppOpenAdLoaded()
        AdCache.getInstance().addAd(
            if (appOpenAdListener.placement.bidding) 1 else 2,
            3,
            this
        )
    }

    override fun onInterstitialAdLoaded(extraInfo: Bundle?) {
        interstitialListener.onInterstitialAdLoaded(extraInfo)
        AdCache.getInstance().addAd(
            if (interstitialListener.placement.bidding) 1 else 2,
            4,
            this
        )
    }
}
