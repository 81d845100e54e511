package evlenia

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** What a host activity forwards its lifecycle to. */
interface ActivityDelegate {

    fun onCreate(savedInstanceState: Bundle?, activity: Activity)

    fun onStart(activity: Activity)

    fun onResume(activity: Activity)

    fun onPause(activity: Activity)

    fun onStop(activity: Activity)

    fun onDestroy(activity: Activity)

    fun onRestart(activity: Activity)

    fun onNewIntent(intent: Intent, activity: Activity)

    fun onSaveInstanceState(outState: Bundle, activity: Activity)

    fun onRestoreInstanceState(savedInstanceState: Bundle, activity: Activity)

    fun onBackPressed(activity: Activity) {
        activity.finish()
    }
}
