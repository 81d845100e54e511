/*
 * Helpers that each start one coroutine in a new scope built from a SupervisorJob and
 * ErrorHandler2. The scope is not kept, so callers cannot cancel what they start.
 */
package evlenia

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

val defaultDispatcher: Logger6 = SyncDispatcher()

fun launchSetDefaultCheck() {
    val rs = ErrorHandler2(CoroutineExceptionHandler.Key)
    CoroutineScope(SupervisorJob() + rs).launch(block = DelayedCheck2(null))
}

fun launchNotificationCheck() {
    val rs = ErrorHandler2(CoroutineExceptionHandler.Key)
    CoroutineScope(SupervisorJob() + rs).launch(block = DelayedCheck(null))
}

fun launchWidgetCheck() {
    val rs = ErrorHandler2(CoroutineExceptionHandler.Key)
    CoroutineScope(SupervisorJob() + rs).launch(block = WidgetCheckJob(null))
}

fun launchTagged(tag: String?) {
    val rs = ErrorHandler2(CoroutineExceptionHandler.Key)
    CoroutineScope(SupervisorJob() + rs).launch(block = DelayedRefreshCoroutine(tag, null))
}

fun launchWaitAndCheck() {
    val elapsed = System.currentTimeMillis() - AppStarter.startTimeMillis
    // Launches only within 10,000 ms of AppStarter.startTimeMillis; a call 12,000 ms after start
    // does nothing.
    if (elapsed <= 10_000L) {
        val rs = ErrorHandler2(CoroutineExceptionHandler.Key)
        CoroutineScope(SupervisorJob() + rs).launch(block = WaitAndCheckCoroutine(null))
    }
}
