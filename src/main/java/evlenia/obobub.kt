package evlenia

import android.content.Context

/** Another name for [AppContext]. */
object obobub {

    val ussturs: Context
        get() = AppContext.get()
}
