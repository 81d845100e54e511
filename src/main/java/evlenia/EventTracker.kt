/*
 * Sends analytics and ad-placement reports. The companion forwards named events to Firebase
 * Analytics, with any extra values stored as strings under their argument position. The shared
 * instance turns an AdConfig2 placement into an EventReport and hands it to a new
 * EventReporter.EventBuilder. reportClick remembers the placement and time and starts a 30 s
 * timeout on a main-looper handler. If cancelTimeout or reportFailure does not run before then,
 * the handler reports a failure for the remembered placement.
 */
package evlenia

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.google.firebase.analytics.FirebaseAnalytics

class EventTracker {
    /**
     * Set by reportClick and copied into failure reports; it stays 0 if no click came first.
     */
    private var startTime = 0L
    /**
     * The placement a timeout failure is charged to. Each click replaces it, and so does any
     * non-null placement passed to reportFailure.
     */
    private var currentItem: AdConfig2? = null

    companion object {
        private var INSTANCE: EventTracker? = null;
        val enc: String = StringDecoder3.decode("", "")
        const val MSG_TIMEOUT = 0
        const val LOAD_TIMEOUT_MILLIS = 30_000L

        /**
         * Creates the tracker on the first call and returns the same one afterwards. The lock is
         * taken only when no instance has been seen yet.
         */
        fun getInstance(): EventTracker {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EventTracker().also { INSTANCE = it }
            }
        }

        // The app's analytics events: each goes to Firebase Analytics under its name.

        @JvmStatic
        fun trackWithParams(name: String?, params: Bundle) {
            // Null or empty names are dropped without a report, so callers need no check of their
            // own.
            if (!name.isNullOrEmpty()) {
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(name, params)
            }
        }

        /**
         * Sends an empty bundle. The aliases below forward here unchanged.
         */
        @JvmStatic
        fun track(name: String?) = trackWithParams(name, Bundle())

        @JvmStatic
        fun trackEvent(name: String?) = track(name)

        @JvmStatic
        fun trackFirebase(name: String?) = track(name)

        @JvmStatic
        fun trackFunnel(name: String?) = track(name)

        @JvmStatic
        fun trackResult(name: String?) = track(name)

        @JvmStatic
        fun logLifecycle(name: String?) = track(name)

        @JvmStatic
        fun logAction(name: String?) = track(name)

        @JvmStatic
        fun sendSingleC(name: String?) = track(name)

        /**
         * The single-value variants put their one argument under key "0" and leave it out when it
         * is null.
         */
        @JvmStatic
        fun trackEventWithSource(name: String?, source: String?) = trackWithParams(name, valuesBundle(arrayOf(source)))

        @JvmStatic
        fun trackPushEvent(name: String?, extra: String?) = trackWithParams(name, valuesBundle(arrayOf(extra)))

        @JvmStatic
        fun sendPair(name: String?, value: String?) = trackWithParams(name, valuesBundle(arrayOf(value)))

        @JvmStatic
        fun logPageShow(name: String?, source: String? = null) = trackWithParams(name, valuesBundle(arrayOf(source)))

        @JvmStatic
        fun logEvent(name: String?, source: String? = null) = trackWithParams(name, valuesBundle(arrayOf(source)))

        @JvmStatic
        fun logDetailedEvent(actionName: String?, requestDuration: Long = 0L, errorCode: String? = null) =
            trackWithParams(actionName, valuesBundle(arrayOf(requestDuration, errorCode)))

        @JvmStatic
        fun trackParams(name: String?, vararg values: String?) = trackWithParams(name, valuesBundle(values))

        @JvmStatic
        fun trackWithParam(name: String?, vararg values: Any?) = trackWithParams(name, valuesBundle(values))

        @JvmStatic
        fun trackClick(name: String?, vararg values: Any?) = trackWithParams(name, valuesBundle(values))

        @JvmStatic
        fun trackShow(name: String?, vararg values: Any?) = trackWithParams(name, valuesBundle(values))

        /** The given values under their position in the call. */
        private fun valuesBundle(values: Array<out Any?>): Bundle {
            val bundle = Bundle()
            // Keys follow the position in the call, not a running count. For example, ("a", null,
            // 3) gives "0"→"a" and "2"→"3", and key "1" is absent.
            values.forEachIndexed { index, value -> if (value != null) bundle.putString(index.toString(), value.toString()) }
            return bundle
        }
    }

    /**
     * Removes a pending timeout message, so the handler sends no failure report for it.
     */
    fun cancelTimeout() {
        handler.removeMessages(MSG_TIMEOUT)
    }

    fun reportClick(placement: AdConfig2) {
        // Starts the 30 s clock. If it is not cancelled, the handler reports a failure for
        // whatever placement is current when it fires.
        scheduleTimeout()
        currentItem = placement
        startTime = SystemClock.elapsedRealtime()
        val report = buildReport(placement);
        report.requestedAt = SystemClock.elapsedRealtime()

        EventReporter.EventBuilder().reportClick(report);
    }

    /**
     * Builds the same report as sendReport. Only the EventBuilder method it is sent through
     * differs.
     */
    fun reportNavigation(placement: AdConfig2) {
        val report = buildReport(placement);
        report.createdAt = SystemClock.elapsedRealtime()
        EventReporter.EventBuilder().reportNavigation(report)
    }

    fun sendReport(placement: AdConfig2) {
        val report = buildReport(placement);
        report.createdAt = SystemClock.elapsedRealtime()
        EventReporter.EventBuilder().reportDuration(report)
    }

    fun reportFailure(placement: AdConfig2? = null, errorCode: Int, message: String?) {
        // Cancels first, so the pending timeout cannot send a second report for the same failure.
        cancelTimeout()
        placement?.let {
            currentItem = it
        }
        // When no placement is given and none was clicked before, nothing is reported.
        val targetPlacement = currentItem ?: return
        val report = buildReport(targetPlacement);
        report.createdAt = SystemClock.elapsedRealtime()
        report.requestedAt = SystemClock.elapsedRealtime()
        // The time of the last reportClick, or 0 if there was none.
        report.startTime = startTime
        EventReporter.EventBuilder().reportError(report, errorCode, message)
    }

    /**
     * Sends the report with a duration of 0 and leaves any pending timeout in place.
     */
    fun reportEmptyResponse(placement: AdConfig2) {
        val result = buildReport(placement);
        result.note = StringDecoder3.decode("", "")
        result.duration = 0
        result.requestedAt = SystemClock.elapsedRealtime()
        EventReporter.EventBuilder().reportFailure(result)
    }

    // Reports a failure for the last clicked placement when the scheduled timeout fires.
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Passes null so the failure goes to currentItem. Integer.parseInt throws
                // NumberFormatException if requestCode is not an integer.
                MSG_TIMEOUT -> reportFailure(null, Integer.parseInt(RequestFactory.requestCode), StringDecoder3.decode("", ""))
            }
        }
    }


    /**
     * Copies the placement's fields together with the global region and SDK version. The placement
     * value is stored twice, as value and rawValue. Callers set the timestamps.
     */
    private fun buildReport(placement: AdConfig2): EventReport {
        val report = EventReport();
        report.region = RemoteConfig.getInstance().region
        report.placementId = placement.key
        report.value = placement.value
        report.rawValue = placement.value
        report.sdkVersion = SdkVersion.getVersion()
        report.format = placement.categoryLabel
        report.displayName = placement.displayName
        report.position = placement.getPriority()
        return report
    }

    private fun scheduleTimeout() {
        // Delivered on the main looper after LOAD_TIMEOUT_MILLIS (30,000 ms), whatever thread the
        // click was reported from.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, LOAD_TIMEOUT_MILLIS)
    }
}
