package sollato

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

/** Hands a finished boost on to the memory widgets, which read the last clean time. */
object CleanRecord {

    fun record(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        for (id in manager.getAppWidgetIds(ComponentName(context, ProgressWidgetProvider::class.java))) {
            ProgressWidgetProvider.updateWidget(context, manager, id)
        }
    }
}
