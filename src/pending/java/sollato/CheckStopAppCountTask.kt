/*
 * Refreshes running-app stats, then stops extra apps when the running count exceeds the limit.
 */
package sollato

class CheckStopAppCountTask(
    private val home: HomeActivity,
    private val stopAppCount: Int
) {
    fun run() {
        HomeActivity.runRefreshStats(home)

        if (home.runningCount > stopAppCount) {
            HomeActivity.stopExtraApps(home)
        }
    }
}
