/*
 * Chains the per-row icon animations: when one animation ends, it detaches its listeners, clears
 * the activity's running animator, and after 400 ms starts the next row unless the activity is
 * closing or gone.
 */
package sollato

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.manage.file.db.bean.AppInfoOfRun
import evlenia.ViewUtils

class ReloadAtAnimatorListener(
    private val valueAnimator: ValueAnimator,
    private val home: HomeActivity,
    private val appList: List<AppInfoOfRun>,
    private val row: Int
) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // Detaching both listener kinds keeps callbacks from firing again if this animator is
        // reused.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
        home.runningAnimator = null

        if (HomeActivity.isActivityClosing(home) || !ViewUtils.isActivityAlive(home)) return

        home.rootLayout?.postDelayed({
            reloadAt(home, appList, row)
        }, 400)
    }
    companion object {
        fun reloadAt(home: HomeActivity, appList: List<AppInfoOfRun>, row: Int) {
            HomeActivity.runAnimateAppIcon(
                home,
                appList,
                row + 1
            )
        }
    }
}
