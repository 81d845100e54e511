/*
 * Renders a weather home-screen widget. onUpdate and onReceive both lead to updateWidget. onUpdate
 * runs it for each widget id. onReceive runs it only for broadcasts whose "type" extra matches
 * getType(). updateWidget asks WeatherLoader for city info and builds RemoteViews in the loader's
 * callback. A tap on the widget sends a broadcast back to this provider with the widget id and
 * type, so a tap re-enters onReceive and refreshes that one widget.
 */
package evlenia

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.com.weather.R
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WeatherWidgetProvider : AppWidgetProvider(), WidgetType {

    /**
     * FLAG_UPDATE_CURRENT makes a repeated getBroadcast with the same request code refresh the
     * stored extras instead of keeping stale ones.
     */
    private val pendingFlags by lazy { PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT }
    private var alarmManager: AlarmManager? = null
    override val widgetKey: String = "WIDGET_1"

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Assigned before the null check, so a null context leaves it null.
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (context == null || intent == null) return

        val type = intent.getIntExtra("type", -1)

        // System broadcasts carry no "type" extra and fall back to -1, so they stop here and only
        // super.onReceive handles them.
        if(type != getType()) return

        val appWidgetManager = AppWidgetManager.getInstance(context)
        // A missing id falls back to 0.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        updateWidget(context, appWidgetId) { views ->
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id starts its own load, so the loader runs once per widget.
        for(appWidgetId in appWidgetIds){
            updateWidget(context, appWidgetId) { views ->
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    private fun formatDateLabel(date: Date, locale: Locale, timeZone: TimeZone): String {
        // Both the formatter and the calendar use the given time zone, so the month and the day
        // agree near midnight.
        val monthName = SimpleDateFormat("MMMM", locale).apply { this.timeZone = timeZone }.format(date)
        val calendar = Calendar.getInstance(timeZone, locale).apply { time = date }
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return "$monthName $dayOfMonth ro ${weekdayName(dayOfWeek, locale)}"
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and DateFormatSymbols.weekdays leaves index
     * 0 empty, so the value indexes the array directly: Tuesday = 3 gives weekdays[3].
     */
    private fun weekdayName(dayOfWeekCalendar: Int, locale: Locale): String {
        val weekdays = DateFormatSymbols(locale).weekdays
        return weekdays[dayOfWeekCalendar]
    }

    override fun getType(): Int = 1

    /**
     * The callback always receives views. If the city info or its current data is null, only the
     * tap handler is set and the layout keeps its defaults.
     */
    private fun updateWidget(appContext: Context, appWidgetId: Int, callback : (views:RemoteViews) -> Unit) {
        WeatherLoader.loadCityInfo(
            weatherTypeList = WeatherLoader.currentWeatherType(),
            callBack = { cityInfo ->

                //Update Intent
                val updateIntent = Intent(appContext, WeatherWidgetProvider::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // The widget id is the extra here and also the PendingIntent request code, so
                    // each widget keeps its own tap intent.
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("type", getType())
                }
                val updatePendingIntent = PendingIntent.getBroadcast(
                    appContext,
                    appWidgetId,
                    updateIntent,
                    pendingFlags
                )

                val views = RemoteViews(appContext.packageName, R.layout.bbbs)
                cityInfo?.let { city ->
                    city.current?.let { current ->
                        val iconPhrase =
                            current.weatherText?.let { weatherText ->
                                current.weatherIcon?.let { weatherIcon ->
                                    WeatherForecastParser.trimIconPhrase(
                                        weatherText,
                                        weatherIcon.toInt()
                                    )
                                }
                            }
                        // The phrase is null unless both the weather text and the icon are
                        // present.
                        views.setTextViewText(R.id.orwsobs, iconPhrase)
                        views.setImageViewResource(R.id.rurotousu, WeatherForecastParser.getIconResource(current.weatherIcon))
                        views.setTextViewText(R.id.orbburr, CityNameFormatter.INSTANCE.getCityAndAreaName(city.city))

                        // epochTime is in seconds and is scaled to milliseconds, so 60 becomes
                        // 60000. Without it, the current time is used.
                        val date = Date(current.epochTime?.times(1000) ?: System.currentTimeMillis())
                        views.setTextViewText(
                            R.id.rbewbbtr,
                            formatDateLabel(date, Locale.getDefault(), TimeZone.getDefault())
                        )
                        views.setTextViewText(
                            R.id.rbrrrwbs,
                            current.temperature?.metric?.let { metric ->
                                UnitDisplay.formatTemperatureValue(metric)
                            })
                        views.setTextViewText(
                            R.id.rtsuuwror,
                            UnitDisplay.getTemperatureUnitSymbol()
                        )
                        // This view is shown only on the path where current data exists.
                        views.setViewVisibility(R.id.ruboe, View.VISIBLE)
                    }
                }

                views.setOnClickPendingIntent(R.id.rrsb, updatePendingIntent)
                callback.invoke(views)
            }
        )
    }
}
