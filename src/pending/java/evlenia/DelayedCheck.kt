package evlenia

import kotlinx.coroutines.delay

// Waits three seconds, then polls and dispatches code 5 when the poll succeeds.
suspend fun DelayedCheck() {
    delay(3000)

    if (PollHelper.pollUntilDefault(10000)) {
        PollHelper.defaultDispatcher.dispatch(5, null)
    }
}
