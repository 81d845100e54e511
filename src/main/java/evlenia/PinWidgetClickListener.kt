/*
 * Handles the view-details tap by asking the launcher to pin whichever widget the pager currently
 * shows. onClick debounces against a time stored on the target view, then addWeatherWidget takes
 * the component from ForecastPagerWidget and branches on the Android version.
 */
package evlenia

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.view.View
import android.widget.Checkable
import android.widget.RemoteViews
import com.com.weather.R

/**
 * Desc: PinWidgetClickListener
 */
class PinWidgetClickListener(
    private val target: View,
    private val delayMs: Long,
    private val widget: ForecastPagerWidget,
) : View.OnClickListener {

    /**
     * Example: with delayMs 800 and the last accepted tap at 1000, a tap at 1500 is dropped and
     * one at 1900 goes ahead, while a Checkable target always goes ahead.
     */
    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        // 防止重复点击：距上次点击未超过 delayMs 时忽略（Checkable 除外）
        val last: Long = target.lastClickTime

        if (now - last > delayMs || target is Checkable) {
            // The time is stored only when a tap is accepted, so dropped taps do not extend the
            // wait.
            target.lastClickTime = now
            addWeatherWidget(widget)
        }
    }

    // 添加【天气 Widget】
    private fun addWeatherWidget(widget: ForecastPagerWidget) {
        val componentName: ComponentName = widget.currentComponentName()
        val appWidgetManager = AppWidgetManager.getInstance(AppContextHolder.context())
        // requestPinAppWidget exists only from API 26 (O), so older versions take the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isRequestPinAppWidgetSupported: Boolean = AppWidgetManager.getInstance(AppContextHolder.context()).isRequestPinAppWidgetSupported
            // A launcher that cannot pin gets a toast and no request.
            if (!isRequestPinAppWidgetSupported) {
                ToastUtils2.showResId(R.string.pin_widget_not_supported)
                return
            }

            val myPinnedWidget = componentName
            val successCallback: PendingIntent? = null

            // No extras and no success callback are passed, so the app is not told whether the
            // user accepted.
            appWidgetManager.requestPinAppWidget(myPinnedWidget, null, successCallback)
        } else {
            // Finds this provider's widget instances already placed, updates them with null views,
            // then logs the click event.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            val options: RemoteViews? = null
            appWidgetManager.updateAppWidget(appWidgetIds, options)
            EventTracker.logDetailedEvent("addnow_click")
        }
    }
}
