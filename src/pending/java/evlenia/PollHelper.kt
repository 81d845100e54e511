package evlenia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Polls readiness every 500 ms on Dispatchers.Default until ready or out of time. A timeout of
 * 1200 waits three times (1500 ms), and a timeout of zero returns the first check.
 */
object PollHelper {
    suspend fun pollUntilDefault(timeoutMs: Long): Boolean {
        var ready = AppTracker.isTrackingReady() && AppStarter.initialized

        withContext(Dispatchers.Default) {
            var remaining = timeoutMs
            while (!ready && remaining > 0) {
                delay(500)
                ready = AppTracker.isTrackingReady() && AppStarter.initialized
                remaining -= 500
            }
        }

        return ready
    }
}
