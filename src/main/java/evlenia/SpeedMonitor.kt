/*
 * Gives app code one entry point to a shared NetworkSpeedMonitor, plus helpers for display and
 * time ranges. The monitor is created lazily from the first Context passed to start, reset or
 * observeSpeed, and later contexts are ignored. observeSpeed forwards each SpeedInfo from the
 * monitor's Flow to a callback inside the owner's lifecycle scope. The other members are
 * standalone helpers: byte-size formatting, trimming a URL to scheme and host or to host alone,
 * and the start time in milliseconds of a TimePeriod.
 */
package evlenia

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cytabex.browser.model.SpeedInfo
import com.cytabex.browser.model.TrafficStatsViewModel.TimePeriod
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object SpeedMonitor {

    private lateinit var manager: NetworkSpeedMonitor

    private fun ensureManager(context: Context) {
        if (!::manager.isInitialized) {
            manager = NetworkSpeedMonitor.getInstance(context)
        }
    }

    fun start(context: Context) {
        ensureManager(context)
        manager.startMonitoring()
    }

    fun reset(context: Context) {
        ensureManager(context)
        manager.reset()
    }

    fun observeSpeed(context: Context, owner: LifecycleOwner, callback: SpeedCallback) {
        ensureManager(context)
        val flow: Flow<SpeedInfo> = manager.observeSpeed()
        // Collection stops when the owner's lifecycleScope is cancelled on destroy; each call
        // starts its own collector, so two calls deliver every update twice.
        owner.lifecycleScope.launch {
            flow.collect { speedInfo -> callback.onSpeedUpdate(speedInfo) }
        }
    }

    fun formatSize(size: Long): String {
        // Thresholds are 1024, 1024 shl 10 = 1,048,576 and 1024 shl 20 = 1,073,741,824 bytes; for
        // example 1536 falls in the second branch and formats 1536 / 1024 = 1.5. Negative sizes
        // take the first branch.
        return when {
            size < 1024 -> "${size}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            size < (1024 shl 10) -> String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), size / 1024.0f)
            size < (1024 shl 20) -> String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), size / 1024.0f / 1024.0f)
            else -> String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), size / 1024.0f / 1024.0f / 1024.0f)
        }
    }

    fun toBaseUrl(url: String): String {
        try {
            val caUrl = Uri.parse(url)
            val scheme = caUrl.scheme ?: ""
            // Only URLs whose scheme matches are rebuilt from scheme and host, dropping port, path
            // and query; other URLs, and any parse failure, come back unchanged.
            if (scheme.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return "$scheme${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${caUrl.host}"
            }
            return url
        } catch (e: Exception) {
            return url
        }
    }

    fun extractHost(url: String): String {
        try {
            val caUrl = Uri.parse(url)
            // Falls back to the whole input when the parsed URI has no host, as with a relative
            // path.
            return caUrl.host ?: url
        } catch (e: Exception) {
            return url
        }
    }

    fun startOfRange(range: TimePeriod): Long {
        val cal = Calendar.getInstance()
        when (range) {
            // TODAY means the last 24 hours from now, not since midnight, and LAST_30_DAYS also
            // counts back from now. THIS_MONTH rewinds to the first day at 00:00:00 and leaves
            // milliseconds as they are. Any other period returns the current time.
            TimePeriod.TODAY -> cal.add(Calendar.HOUR_OF_DAY, -24)
            TimePeriod.LAST_30_DAYS -> cal.add(Calendar.DAY_OF_MONTH, -30)
            TimePeriod.THIS_MONTH -> {
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
            }
            else -> {}
        }
        return cal.timeInMillis
    }
}
