package evlenia

import android.content.Context

/** Another name for [AppContext]. */
object AppGlobals {

    @JvmStatic
    val context: Context
        get() = AppContext.get()

    @JvmStatic
    fun getVersionCode(): Int = AppContext.getVersionCode()
}
