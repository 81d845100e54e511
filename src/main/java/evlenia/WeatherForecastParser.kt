/*
 * Turns a ResponseWeatherForecast into display values: most getters read the first element of
 * current, alert or airAndPollen and fall back to null or an empty string when any level is
 * missing. Icon codes reach drawables either through WeatherIconCodes or through the local
 * getIconResource table. AQI values map to string resources and to a 0..100 gauge position.
 * getTemperatureRange walks the daily forecasts, matches each date against today and tomorrow in
 * the zone of the first parsable date, and reports both days through one callback. The object
 * holds no state, so its methods can be called in any order.
 */
package evlenia

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.garralia.weather.model.Measurement
import com.garralia.weather.model.MeasurementValue
import com.garralia.weather.model.Pressure
import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.Temperature
import com.garralia.weather.model.TemperatureValue
import com.garralia.weather.model.TwelveHoursWeather
import com.garralia.weather.model.WindInfo
import com.com.weather.R
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

object WeatherForecastParser {

    /**
     * Does nothing without a view; otherwise it shows the icon code of the first
     * current-conditions entry, which may be null.
     */
    fun bindForecastIcon(view: AppCompatImageView?, forecast: ResponseWeatherForecast?) {
        if (view == null) {
            return
        }
        setImageIcon(view, getWeatherIcon(forecast))
    }

    fun getRelativeHumidityText(forecast: ResponseWeatherForecast?): String {
        return buildString {
            // With no humidity available, the result is just "%".
            append(forecast?.current?.firstOrNull()?.relativeHumidity ?: "")
            append("%")
        }
    }

    fun setWeatherIcon(view: ImageView?, weatherCode: Int?) {
        view?.setImageResource(WeatherIconCodes.INSTANCE.forecastIcon(weatherCode))
    }

    fun getWindInfo(forecast: ResponseWeatherForecast?): WindInfo {
        val wind = forecast?.current?.firstOrNull()?.wind
        val value = wind?.speed?.metric?.value
        val unit = wind?.speed?.metric?.unit
        val unitType = wind?.speed?.metric?.unitType
        // A missing level anywhere on the path leaves the matching MeasurementValue parts or the
        // direction null.
        return WindInfo(MeasurementValue(value, unit, unitType), wind?.direction)
    }

    fun getAqiStringRes(value: Double): Int {
        // Ranges are closed, so a shared boundary such as 50.0 takes the earlier band; negatives,
        // NaN and anything above 300.0 fall to the else branch.
        return when {
            value in 0.0..50.0 -> R.string.oorusrtr
            value in 50.0..100.0 -> R.string.wut
            value in 100.0..150.0 -> R.string.bbwrwossu
            value in 150.0..200.0 -> R.string.errttweo
            value in 200.0..300.0 -> R.string.rrrrrwewo
            else -> R.string.rbrtuwbbs
        }
    }

    fun getAlertText(forecast: ResponseWeatherForecast?): String {
        val id = getAlertId(forecast)
        // A null id or any id outside 1..6 yields the default text.
        return when(id) {
            1 -> getStringRes(R.string.urbrbrube)
            2 -> getStringRes(R.string.ouroruob)
            3 -> getStringRes(R.string.rbert)
            4 -> getStringRes(R.string.touwreo)
            5 -> getStringRes(R.string.rusrws)
            6 -> getStringRes(R.string.wuoerrws)
            else -> getStringRes(R.string.bewetwrw)
        }
    }

    // Keeps only the part from the last space on; icon 29 keeps the whole phrase
    fun trimIconPhrase(iconPhrase: String, iconId: Int): String {
        // The result keeps the leading space, so "Mostly cloudy" becomes " cloudy"; when the last
        // space is at index 0, the phrase comes back unchanged.
        if (iconId != 29 && iconPhrase.contains(" ")) {
            val idx = iconPhrase.lastIndexOf(" ")
            if (idx > 0) {
                return iconPhrase.substring(idx)
            }
        }
        return iconPhrase
    }

    fun getTemperatureRange(
        forecast: ResponseWeatherForecast?,
        callback: (TemperatureValue?, TemperatureValue?, String, TemperatureValue?, TemperatureValue?, String) -> Unit
    ) {
        val dailyForecasts = forecast?.daily?.dailyForecasts ?: emptyList()

        // Dates that fail to parse are skipped, and the first one that parses fixes the zone used
        // for both days.
        val firstDay = dailyForecasts.firstNotNullOfOrNull { DateTimeHelper.parseDay(it.date) }

        if (firstDay == null) {
            // Without any parsable date, both days report "--" and null temperatures.
            callback(null, null, "--", null, null, "--")
            return
        }

        // The calendar starts at the current instant in that zone, so today and tomorrow follow
        // the forecast's offset rather than the device default zone.
        val calendar = Calendar.getInstance(
            TimeZone.getTimeZone(firstDay.offset.id)
        )

        val result = ZoneId.of(firstDay.offset.id)

        val todayRange = DateTimeHelper.dayRange(calendar.timeInMillis, result)

        // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a year moves to
        // the first day of the next.
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        val tomorrowRange = DateTimeHelper.dayRange(calendar.timeInMillis, result)

        var todayWeatherText = "--"
        var todayMax: TemperatureValue? = null
        var todayMin: TemperatureValue? = null

        var nextWeatherText = "--"
        var nextMax: TemperatureValue? = null
        var nextMin: TemperatureValue? = null

        // If several entries fall on the same day, the last one wins; entries matching neither day
        // are ignored.
        for (daily in dailyForecasts) {

            val dateTime = DateTimeHelper.parseDay(daily.date) ?: continue

            if (DateTimeHelper.isSameDay(dateTime, todayRange)) {

                todayMin = daily.temperature?.minimum
                todayMax = daily.temperature?.maximum
                val weatherPhrase = daily.day?.iconPhrase
                val weatherIcon = daily.day?.icon
                // The text is replaced only when both phrase and icon are present; otherwise "--"
                // stays.
                if (weatherPhrase != null && weatherIcon != null) {
                    todayWeatherText = trimIconPhrase(weatherPhrase, weatherIcon.toInt())
                }

            }
            else if (DateTimeHelper.isSameDay(dateTime, tomorrowRange)) {

                nextMin = daily.temperature?.minimum
                nextMax = daily.temperature?.maximum
                val weatherPhrase = daily.day?.iconPhrase
                val weatherIcon = daily.day?.icon
                if (weatherPhrase != null && weatherIcon != null) {
                    nextWeatherText = trimIconPhrase(weatherPhrase, weatherIcon.toInt())
                }

            }
        }

        // The callback takes max before min for each day, the reverse of the order in which the
        // fields are read.
        callback(todayMax, todayMin, todayWeatherText, nextMax, nextMin, nextWeatherText)
    }

    /**
     * Uses the same mapping as setWeatherIcon, with the view typed as AppCompatImageView.
     */
    fun setImageIcon(view: AppCompatImageView?, weatherCode: Int?) {
        view?.setImageResource(WeatherIconCodes.INSTANCE.forecastIcon(weatherCode))
    }

    fun getIconResource(weatherCode: Int?): Int {
        // Unlisted codes such as 9, 10, 27, 28, 30, 31 and null fall to the else branch and share
        // the drawable of 5..8.
        when (weatherCode) {

            1, 2, 3, 4 -> {
                return R.drawable.soruu
            }

            5, 6, 7, 8 -> {
                return R.drawable.twrr
            }

            11 -> {
                return R.drawable.oburbooeb
            }


            in 12..18 -> {
                return R.drawable.oooott
            }

            in 19..23 -> {
                return R.drawable.oeesrore
            }

            24 -> {
                return R.drawable.rsot
            }

            25,26,29 -> {
                return R.drawable.tortrwb
            }

            32 -> {
                return R.drawable.rrrottsw
            }

            in 33..37 -> {
                return R.drawable.obebwe

            }

            38 -> {
                return R.drawable.oburobto

            }

            in 39..42 -> {
                // Shares the drawable of 12..18.
                return R.drawable.oooott
            }

            43, 44 -> {
                // Shares the drawable of 19..23.
                return R.drawable.oeesrore
            }

            else -> {
                return R.drawable.twrr
            }

        }
    }

    fun getWeatherText(forecast: ResponseWeatherForecast?) : String? {
        return forecast?.current?.firstOrNull()?.weatherText
    }

    fun getAlertId(forecast: ResponseWeatherForecast?) : Int? {
        return forecast?.alert?.firstOrNull()?.id
    }

    fun getHourly(forecast: ResponseWeatherForecast?) : List<TwelveHoursWeather>? {
        return forecast?.hourly
    }

    fun getDewPoint(forecast: ResponseWeatherForecast?) : Temperature? {
        return forecast?.current?.firstOrNull()?.dewPoint
    }

    fun getRealFeelTemperature(forecast: ResponseWeatherForecast?) : Temperature? {
        return forecast?.current?.firstOrNull()?.realFeelTemperature
    }

    fun getAqiPercent(value: Double): Int {
        // Each band fills an equal share of 0..100; values outside all bands give 100.
        val bands = arrayOf(
            Pair(0.0, 50.0),
            Pair(50.0, 100.0),
            Pair(100.0, 150.0),
            Pair(150.0, 200.0),
            Pair(200.0, 300.0),
            Pair(300.0, 100000.0)
        )

        // With six bands, each step is 100/6 ≈ 16.67; a value of 75 lies in band 1 at fraction
        // 0.5, giving 0.5 × 16.67 + 16.67 = 25.
        val perStep = 100.0 / bands.size

        for ((index, band) in bands.withIndex()) {
            val (start, end) = band
            // Bands share endpoints, and the first match wins, so 300.0 lands in band 4 at
            // fraction 1 and gives 83.
            if (value in start..end) {
                val fraction = (value - start) / (end - start)
                // toInt truncates toward zero, so in-band results stay within 0..100.
                return (fraction * perStep + perStep * index).toInt()
            }
        }

        // Reached for negatives, NaN and values above 100000.0.
        return 100
    }

    fun getPressure(forecast: ResponseWeatherForecast?) : Pressure? {
        return forecast?.current?.firstOrNull()?.pressure
    }

    fun getUvIndexText(forecast: ResponseWeatherForecast?) : String {
        return forecast?.current?.firstOrNull()?.uvIndexText ?: ""
    }

    fun getAirCategory(forecast: ResponseWeatherForecast?) : String {
        return forecast?.airAndPollen?.firstOrNull()?.category ?: ""
    }

    fun getVisibility(forecast: ResponseWeatherForecast?) : Measurement? {
        return forecast?.current?.firstOrNull()?.visibility
    }

    fun getCurrentTemperature(forecast: ResponseWeatherForecast?) : Temperature? {
        return forecast?.current?.firstOrNull()?.temperature
    }

    fun getWeatherIcon(forecast: ResponseWeatherForecast?) : Int? {
        return forecast?.current?.firstOrNull()?.weatherIcon
    }

    /**
     * Resolves the id through the Context returned by AppContext.get().
     */
    private fun getStringRes(id: Int): String = AppContext.get().getString(id)

}
