package evlenia

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app-wide session: the application context, the foreground activity, and running work
 * on the main thread or in the background.
 */
open class BrowserSession {

    fun getActivity(): Activity? = ActivityStackManager.instance.topActivity

    @get:JvmName("activity")
    val activity: Activity?
        get() = getActivity()

    fun getCurrentActivity(): Activity? = getActivity()

    fun attach(context: Context) {
        if (ActivityStackManager.application == null) {
            ActivityStackManager.application = context.applicationContext as android.app.Application
        }
    }

    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    fun runOnUi(runnable: Runnable) = runOnUiThread(runnable)

    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    fun postDelayedTask(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    fun removeCallbacks(runnable: Runnable) {
        mainHandler.removeCallbacks(runnable)
    }

    fun execute(runnable: Runnable) {
        background.execute(runnable)
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private val background: ExecutorService = Executors.newCachedThreadPool()

        @JvmStatic
        val instance = BrowserSession()

        @JvmStatic
        fun get(): BrowserSession = instance

        @JvmStatic
        fun getContext(): Context = AppContext.getContext()

        @get:JvmName("context")
        val context: Context
            get() = getContext()
    }
}
