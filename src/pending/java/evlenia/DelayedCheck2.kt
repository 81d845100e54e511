package evlenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 3 seconds, runs the check with a 10 second argument and sends code 9 when it succeeds.
 */
suspend fun CoroutineScope.runDelayedCheck() {
    delay(3000)
    if (DefaultStateMonitor.pollUntilDefault(10000)) {
        DefaultStateMonitor.defaultDispatcher.dispatch(9, ByteStrings.decode(byteArrayOf(53), byteArrayOf()))
    }
}
