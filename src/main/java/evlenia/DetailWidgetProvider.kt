/*
 * Draws a home-screen widget showing current weather and today's high and low for the city
 * WeatherLoader loads, and redraws it on request. Both onUpdate and widget taps go through
 * updateWidget. updateWidget asks WeatherLoader for current and daily data, and in its callback
 * builds RemoteViews and passes them to a block that pushes them to AppWidgetManager. A tap sends
 * a broadcast back to this provider carrying the widget id and type 2. onReceive matches that type
 * and redraws only that widget.
 */
package evlenia

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.com.weather.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DetailWidgetProvider : AppWidgetProvider(), WidgetType {

    override val widgetKey: String = "WIDGET_2"

    /**
     * FLAG_UPDATE_CURRENT lets a later pending intent with the same request code replace the
     * stored extras, and FLAG_IMMUTABLE stops receivers from changing them.
     */
    private val flagsLazy = lazy { PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE }

    private fun getFlags(): Int {
        return flagsLazy.value
    }

    var alarmManager: AlarmManager? = null

    /**
     * super handles the standard widget broadcasts first. The type check then picks out broadcasts
     * whose type extra equals getType(), and each of these carries a single widget id.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        if (intent != null && context != null) {
            val extraType = intent.getIntExtra("type", -1)
            if (extraType == getType()) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetId = intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
                updateWidget(context, appWidgetId) {
                    appWidgetManager.updateAppWidget(appWidgetId, it)
                }
            }
        }
    }

    /**
     * Each id is redrawn on its own, when its load callback runs.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId) {
                appWidgetManager.updateAppWidget(appWidgetId, it)
            }
        }
    }

    private fun formatDate(date: Date, timeZone: TimeZone): String {
        // Formats the date as month.day followed by the full weekday name in the default locale,
        // for example 3.7 Tuesday under an English locale.
        val sdf = SimpleDateFormat("M.d EEEE", Locale.getDefault())
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    override fun getType(): Int {
        return 2
    }

    /**
     * Nothing is drawn until WeatherLoader calls back. When cityInfo or its current conditions are
     * null, only the tap handler is set, so the layout's own defaults stay visible.
     */
    @SuppressLint("RemoteViewLayout")
    private fun updateWidget(context: Context, appWidgetId: Int, block: (RemoteViews) -> Unit) {
        WeatherLoader.loadCityInfo(
            WeatherLoader.currentAndDailyTypes()
        ) { cityInfo ->
            val views = RemoteViews(context.packageName, R.layout.layout_main_weather_widget2)

            val clickIntent = Intent(context, DetailWidgetProvider::class.java)
            clickIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            clickIntent.putExtra("appWidgetId", appWidgetId)
            clickIntent.putExtra("type", getType())
            // One pending intent per widget id, so each widget refreshes itself
            val pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, clickIntent, getFlags())

            if (cityInfo != null) {
                val currentConditions = cityInfo.current
                if (currentConditions != null) {
                    val weatherText = currentConditions.weatherText
                    val weatherIcon = currentConditions.weatherIcon
                    // The phrase is computed only when both text and icon exist; otherwise the
                    // text view gets null.
                    val weatherPhrase = if (weatherText != null && weatherIcon != null) {
                        WeatherForecastParser.trimIconPhrase(weatherText, weatherIcon)
                    } else null
                    views.setTextViewText(R.id.orwsobs, weatherPhrase)
                    views.setImageViewResource(R.id.rurotousu, WeatherForecastParser.getIconResource(currentConditions.weatherIcon))

                    var currentTime = currentConditions.epochTime
                    if (currentTime == null) {
                        currentTime = System.currentTimeMillis()
                    } else {
                        // epochTime is treated as seconds and Date takes milliseconds, so
                        // 1700000000 becomes 1700000000000. A missing time falls back to now.
                        currentTime *= 1000
                    }
                    views.setTextViewText(
                        R.id.orbburr,
                        CityNameFormatter.INSTANCE.getCityAndAreaName(cityInfo.city) + " " + formatDate(
                            Date(currentTime),
                            TimeZone.getDefault()
                        )
                    )

                    // Builds max, unit, slash, min, unit. toInt truncates, so a maximum of 25.7
                    // and a minimum of 18.2 show as 25 and 18, each followed by the unit string.
                    val maximumValue = cityInfo.dailyForecast?.temperature?.maximum
                    val minimumValue = cityInfo.dailyForecast?.temperature?.minimum
                    val sb = StringBuilder()
                    val uvalue = maximumValue?.value?.toInt()
                    sb.append(uvalue)

                    // The unit comes from the current temperature's metric unit type and is reused
                    // for both the high and the low.
                    val unitType = currentConditions.temperature?.metric?.unitType ?: 17
                    sb.append(UnitDisplay.getUnitInfo(unitType)?.unitStr).append("/")
                    sb.append(minimumValue?.value?.toInt()).append(UnitDisplay.getUnitInfo(unitType)?.unitStr)
                    views.setTextViewText(R.id.bsos, sb.toString())
                    val formattedTemp = currentConditions.temperature?.metric?.let { UnitDisplay.formatTemperatureValue(it) }
                    views.setTextViewText(R.id.rbrrrwbs, formattedTemp)
                    views.setTextViewText(R.id.rtsuuwror, UnitDisplay.getTemperatureUnitSymbol())
                    // ruboe is made visible only after the current conditions are filled in.
                    views.setViewVisibility(R.id.ruboe, View.VISIBLE)
                }
            }
            // The tap handler is attached on every path, so a widget with no data can still be
            // tapped to run updateWidget again.
            views.setOnClickPendingIntent(R.id.btusoo, pendingIntent)
            block(views)
        }
    }
}
