package evlenia

import android.app.Application
import android.content.Context

/** Another name for [ActivityStackManager]. */
object ActivityStack {

    @JvmStatic
    fun getInstance(): ActivityStackManager = ActivityStackManager.instance

    val application: Application
        get() = ActivityStackManager.application

    val appContext: Context
        get() = ActivityStackManager.application
}
