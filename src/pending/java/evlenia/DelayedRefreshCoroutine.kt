/*
 * Waits three seconds, then launches tagged work for contentId only if pollUntilDefault(10_000)
 * returns true.
 */
package evlenia

import kotlinx.coroutines.delay

internal suspend fun delayedRefresh(contentId: String) {
    delay(3000)
    if (GuideLaunchers.pollUntilDefault(10_000)) {
        GuideLaunchers.defaultDispatcher.launchTagged(contentId)
    }
}
