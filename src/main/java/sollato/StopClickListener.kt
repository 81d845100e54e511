/*
 * Click handler that passes the package name to a callback only while the app runs.
 */
package sollato

import android.view.View
import com.manage.file.db.bean.AppInfoOfRun

class StopClickListener(
    private val model: AppInfoOfRun,
    private val onStopClicked: (String) -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (model.isRunning) {
            onStopClicked(model.packageName)
        }
    }
}
