/*
 * Redraws the list row holding the given app, and does nothing without a recycler view.
 */
package sollato

import com.manage.file.db.bean.AppInfoOfRun

class NotifyAppChangedTask(
    private val home: HomeActivity,
    private val appInfo: AppInfoOfRun
) {
    fun run() {
        val rv = home.recyclerView ?: return
        rv.adapter?.notifyItemChanged(home.runningAppList.indexOf(appInfo))
    }
}
