/*
 * Waits for the user to finish a guided settings task, then reopens a given activity. startGuide
 * cancels any earlier wait and asks needsGuide whether the task is still unmet. Only in that case
 * does it start a fresh coroutine that polls isTaskSatisfied off the main thread and switches to
 * the main thread to start the activity. The scope field is the state shared by startGuide and
 * cancelScope, so a new call stops any running poll.
 */
package evlenia

import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.cytabex.browser.model.SetGuideTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuideLauncher(val tag: String? = null) {

    companion object {
        @JvmField
        val NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private var scope: CoroutineScope? = MainScope()

    fun startGuide(task: SetGuideTask, activity: Class<*>) {


        // Cancelling first keeps at most one poll alive per launcher; if no guide is needed, the
        // cancelled scope is left in place and nothing new starts.
        cancelScope()


        if (needsGuide(task)) {
            scope = MainScope()
            scope?.launch(Dispatchers.Default) {
                // Poll every 200 ms until the task is done, then bring the given activity back
                try {
                    var satisfied: Boolean;
                    do {
                        satisfied = isTaskSatisfied(task)
                        if (!satisfied) kotlinx.coroutines.delay(200)
                    } while (!satisfied)

                    withContext(Dispatchers.Main) {
                        try {
                            val intent = Intent(AppContext.get(), activity)
                            // The flag is needed because the activity is started from an
                            // application context rather than from an activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                            AppContext.get().startActivity(intent)
                        } catch (e: Throwable) {
                        }
                    }
                } catch (e: Throwable) {

                }
            }
        }
    }

    fun isTaskSatisfied(task: SetGuideTask): Boolean {
        return when (task) {
            SetGuideTask.NOTIFICATION -> NotificationManagerCompat.from(AppContext.get())
                .areNotificationsEnabled()

            // These tasks never report satisfied, so polling them would never end; needsGuide
            // returns false for them, so startGuide never polls them.
            SetGuideTask.SET_DEFAULT, SetGuideTask.WIDGET -> false
        }

    }

    fun cancelScope() {
        try {
            scope?.cancel()
        } catch (e: Throwable) {
        }
    }

    fun needsGuide(task: SetGuideTask): Boolean {

        return when (task) {
            SetGuideTask.NOTIFICATION -> isTaskSatisfied(task).not()
            SetGuideTask.SET_DEFAULT, SetGuideTask.WIDGET -> false
        }
    }
}
