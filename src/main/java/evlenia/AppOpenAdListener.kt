/*
 * Bridges the AppLovin MAX app-open adapter callbacks to an optional AdListener5 and to
 * EventTracker reports. Each event has a plain overload and a Bundle overload that behave
 * identically and ignore the Bundle. Clicks and hides go to sendReport, and displays go to
 * reportNavigation. Load outcomes go to reportFailure, with code 200 marking success, and
 * AdLoader2 is reset before either outcome is reported.
 */
package evlenia

import android.os.Bundle

import com.applovin.mediation.adapter.MaxAdapterError
import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener

class AppOpenAdListener(val placement: AdConfig2) : MaxAppOpenAdapterListener {
    /**
     * Set by the owner after construction. While it is null, tracking still happens but no
     * listener is told.
     */
    var callback: AdListener5? = null

    override fun onAppOpenAdClicked() {
        if (callback != null) callback!!.onAdClicked()
        EventTracker.getInstance().sendReport(placement)
    }

    override fun onAppOpenAdClicked(extra: Bundle?) {
        if (callback != null) callback!!.onAdClicked()
        EventTracker.getInstance().sendReport(placement)
    }

    /**
     * Display failures only notify the callback and send no report, and the error is not used.
     */
    override fun onAppOpenAdDisplayFailed(error: MaxAdapterError?) {
        if (callback != null) callback!!.onAdDisplayFailed()
    }

    override fun onAppOpenAdDisplayFailed(error: MaxAdapterError?, extra: Bundle?) {
        if (callback != null) callback!!.onAdDisplayFailed()
    }

    override fun onAppOpenAdDisplayed() {
        if (callback != null) callback!!.onAdDisplayed(placement.value)
        EventTracker.getInstance().reportNavigation(placement)
    }

    override fun onAppOpenAdDisplayed(extra: Bundle?) {
        if (callback != null) callback!!.onAdDisplayed(placement.value)
        EventTracker.getInstance().reportNavigation(placement)
    }

    /**
     * onAdHidden fires before onAdClosed, and then the event is reported like a click.
     */
    override fun onAppOpenAdHidden() {
        if (callback != null) callback!!.onAdHidden()
        if (callback != null) callback!!.onAdClosed(placement.value)
        EventTracker.getInstance().sendReport(placement)
    }

    override fun onAppOpenAdHidden(extra: Bundle?) {
        if (callback != null) callback!!.onAdHidden()
        if (callback != null) callback!!.onAdClosed(placement.value)
        EventTracker.getInstance().sendReport(placement)
    }

    /**
     * The loader is reset on failure just as on success, and the adapter's code and message are
     * forwarded unchanged.
     */
    override fun onAppOpenAdLoadFailed(error: MaxAdapterError) {
        AdLoader2.getInstance().reset()
        EventTracker.getInstance().reportFailure(
            placement,
            error.getErrorCode(),
            error.getMessage()
        )
    }

    override fun onAppOpenAdLoaded() {
        AdLoader2.getInstance().reset()
        // A successful load goes through the failure report with code 200.
        EventTracker.getInstance()
            .reportFailure(placement, 200, StringDecoder3.decode("", ""))
    }

    override fun onAppOpenAdLoaded(extra: Bundle?) {
        AdLoader2.getInstance().reset()
        EventTracker.getInstance()
            .reportFailure(placement, 200, StringDecoder3.decode("", ""))
    }

    companion object {
        val KEY: String = StringDecoder3.decode("", "")
    }
}
