/*
 * Relays interstitial adapter callbacks from AppLovin MAX to an optional AdListener5 and to
 * EventTracker for the AdConfig2 given at construction. Each callback has a version with a Bundle
 * and one without, and the two do the same work. Load success and load failure both reset
 * AdLoader2 and report through reportFailure, with code 200 marking success. Clicks and hides call
 * sendReport, and displays call reportNavigation.
 */
package evlenia

import android.annotation.SuppressLint
import android.os.Bundle
import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener

@SuppressLint("LongLogTag")
class InterstitialListener(
    val placement: AdConfig2,
) : MaxInterstitialAdapterListener {

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder3.decode("", "")
    }

    /**
     * May stay null, in which case only the EventTracker calls run.
     */
    var listener: AdListener5? = null

    override fun onInterstitialAdClicked() {
        listener?.onAdClicked()
        EventTracker.getInstance().sendReport(placement)
    }

    override fun onInterstitialAdDisplayFailed(error: MaxAdapterError?) {
        listener?.onAdDisplayFailed()
    }

    override fun onInterstitialAdDisplayed() {
        listener?.onAdDisplayed(placement.value)
        EventTracker.getInstance().reportNavigation(placement)
    }

    override fun onInterstitialAdHidden() {
        listener?.onAdHidden()
        // A hide notifies both onAdHidden and onAdDismissed, in that order, before it is reported.
        listener?.onAdDismissed(placement.value)
        EventTracker.getInstance().sendReport(placement)
    }

    /**
     * The listener is not told about load failures; only the MAX error code and message reach
     * EventTracker.
     */
    override fun onInterstitialAdLoadFailed(error: MaxAdapterError) {
        val configFetcher = AdLoader2.getInstance()
        configFetcher.reset()
        EventTracker.getInstance().reportFailure(placement, error.errorCode, error.message)
    }

    override fun onInterstitialAdLoaded() {
        AdLoader2.getInstance().reset()
        // A successful load uses the failure-report path with code 200 and no adapter error.
        EventTracker.getInstance().reportFailure(placement, 200, StringDecoder3.decode("", ""))
    }

    /**
     * The Bundle overloads below repeat their plain counterparts and ignore the bundle.
     */
    override fun onInterstitialAdDisplayFailed(error: MaxAdapterError?, bundle: Bundle?) {
        listener?.onAdDisplayFailed()
    }

    override fun onInterstitialAdClicked(bundle: Bundle?) {
        listener?.onAdClicked()
        EventTracker.getInstance().sendReport(placement)
    }

    override fun onInterstitialAdDisplayed(bundle: Bundle?) {
        listener?.onAdDisplayed(placement.value)
        EventTracker.getInstance().reportNavigation(placement)
    }

    override fun onInterstitialAdLoaded(bundle: Bundle?) {
        AdLoader2.getInstance().reset()
        EventTracker.getInstance().reportFailure(placement, 200, StringDecoder3.decode("", ""))
    }

    override fun onInterstitialAdHidden(bundle: Bundle?) {
        listener?.onAdHidden()
        listener?.onAdDismissed(placement.value)
        EventTracker.getInstance().sendReport(placement)
    }
}
