package evlenia

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

class EventTracker {
    private var startTime = 0L
    private var currentItem: AdPlacement? = null

    companion object {
        private var INSTANCE: EventTracker? = null;
        val enc: String = StringDecoder3.decode("", "")
        const val MSG_TIMEOUT = 0

        fun getInstance(): EventTracker {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EventTracker().also { INSTANCE = it }
            }
        }
    }

    fun cancelTimeout() {
        handler.removeMessages(MSG_TIMEOUT)
    }

    fun reportClick(placement: AdPlacement) {
        scheduleTimeout()
        currentItem = placement
        startTime = SystemClock.elapsedRealtime()
        val report = buildReport(placement);
        report.requestedAt = SystemClock.elapsedRealtime()

        EventReporter.EventBuilder().reportClick(report);
    }

    fun reportNavigation(placement: AdPlacement) {
        val report = buildReport(placement);
        report.createdAt = SystemClock.elapsedRealtime()
        EventReporter.EventBuilder().reportNavigation(report)
    }

    fun sendReport(placement: AdPlacement) {
        val report = buildReport(placement);
        report.createdAt = SystemClock.elapsedRealtime()
        EventReporter.EventBuilder().reportDuration(report)
    }

    fun reportFailure(placement: AdPlacement? = null, errorCode: Int, message: String?) {
        cancelTimeout()
        placement?.let {
            currentItem = it
        }
        val targetPlacement = currentItem ?: return
        val report = buildReport(targetPlacement);
        report.createdAt = SystemClock.elapsedRealtime()
        report.requestedAt = SystemClock.elapsedRealtime()
        report.startTime = startTime
        EventReporter.EventBuilder().reportError(report, errorCode, message)
    }

    fun reportEmptyResponse(placement: AdPlacement) {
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
                MSG_TIMEOUT -> reportFailure(null, Integer.parseInt(RequestFactory.requestCode), StringDecoder3.decode("", ""))
            }
        }
    }


    private fun buildReport(placement: AdPlacement): EventReport {
        val report = EventReport();
        report.region = RemoteConfig.getInstance().region
        report.placementId = placement.placementId
        report.value = placement.value
        report.rawValue = placement.value
        report.sdkVersion = SdkVersion.getVersion()
        report.format = placement.format
        report.displayName = placement.displayName
        report.position = placement.position
        return report
    }

    private fun scheduleTimeout() {
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, Settings.getSettings().timeout)
    }
}
