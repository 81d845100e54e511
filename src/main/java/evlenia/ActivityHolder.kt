package evlenia

import android.app.Activity
import android.content.Context

/** [BrowserSession] under the names the ad and page loaders call. */
open class ActivityHolder : BrowserSession() {

    fun postRunnable(runnable: Runnable) = runOnUiThread(runnable)

    fun dispatch(runnable: Runnable) = runOnUiThread(runnable)

    fun runOnMainThread(runnable: Runnable) = runOnUiThread(runnable)

    fun getCurrentContext(): Context? = getActivity()

    fun getCurrentSession(): Activity? = getActivity()

    companion object {
        private val holder = ActivityHolder()

        @JvmStatic
        fun getInstance(): ActivityHolder = holder

        @JvmStatic
        fun instance(): ActivityHolder = holder

        @JvmStatic
        fun getContext(): Context = BrowserSession.getContext()

        @get:JvmName("context")
        val context: Context
            get() = getContext()

        @JvmStatic
        fun getAppContext(): Context = getContext()

        @JvmStatic
        fun getApplicationContext(): Context = getContext()

        @JvmStatic
        fun getActivityContext(): Context? = holder.getActivity()
    }
}
