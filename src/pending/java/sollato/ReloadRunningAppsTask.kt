/*
 * Starts the row-by-row icon animation over the running-app list from its first row.
 */
package sollato

import com.manage.file.db.bean.AppInfoOfRun

import java.util.ArrayList

class ReloadRunningAppsTask(
    private val home: HomeActivity,
    private val runningAppList: ArrayList<AppInfoOfRun>
) {
    fun run() {
        HomeActivity.runAnimateAppIcon(home, runningAppList, 0)
    }
}
