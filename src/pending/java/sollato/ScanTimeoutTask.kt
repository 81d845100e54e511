/*
 * Waits the maximum scan time, then finishes the activity's scan.
 */
package sollato

import kotlinx.coroutines.delay

class ScanTimeoutTask(
    private val home: HomeActivity,
    private val maxScanTimeMs: Long
) {
    suspend fun run() {
        delay(maxScanTimeMs)
        HomeActivity.finishScan(home)
    }
}
