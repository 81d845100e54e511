/*
 * Shows the sun card from a forecast: daylight length, rise and set time texts, and a sun-arc
 * progress. bindForecast parses the rise and set strings into hour and minute and hands them to
 * updateSunArc, which checks them, binds the texts and places the current time between rise and
 * set. Every view is reached through the nullable binding, so a null binding makes each call a
 * no-op.
 */
package evlenia

import androidx.lifecycle.LifecycleOwner
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.databinding.LayoutToday5SunriseBinding

/**
 * Binds sun rise/set times and animates the sun arc.
 */
class SunTimesBinder(
    val lifecycleOwner: LifecycleOwner,
    val binding: LayoutToday5SunriseBinding?
) : WeatherCardBinder() {

    /**
     * Animates the sun view and binds the sunrise/sunset time texts.
     * Negative hour or minute values show placeholders instead.
     */
    fun updateSunArc(
        sunRiseHour: Int,
        sunRiseMin: Int,
        sunSetHour: Int,
        sunSetMin: Int,
        sunNowHour: Int,
        sunNowMin: Int,
        tvRiseTextTemp: String?,
        tvSetTextTemp: String?
    ) {
        // Only negative values count as invalid, and any of the three pairs failing blanks both
        // texts and resets the arc to its start.
        val rl = isValidPair(sunRiseHour, sunRiseMin)
        val sl = isValidPair(sunSetHour, sunSetMin)
        val il = isValidPair(sunNowHour, sunNowMin)

        if (!rl || !sl || !il) {
            binding?.setRiseTime?.text = "--"
            binding?.sunSetTime?.text = "--"
            binding?.sunView?.updateProgress(0f)
            return
        }

        // 显示时间（使用 UnitDisplay）
        if (!tvRiseTextTemp.isNullOrBlank() && !tvSetTextTemp.isNullOrBlank()) {
            // Both texts are bound only when both strings are non-blank, so the card never shows
            // one real time beside a placeholder.
            binding?.setRiseTime?.let { UnitDisplay.bindTimeText(it, lifecycleOwner, tvRiseTextTemp) }
            binding?.sunSetTime?.let { UnitDisplay.bindTimeText(it, lifecycleOwner, tvSetTextTemp) }
        } else {
            binding?.setRiseTime?.text = "--"
            binding?.sunSetTime?.text = "--"
        }

        val su = DateTimeHelper.toMinuteOfDay(sunRiseHour, sunRiseMin)
        val sd = DateTimeHelper.toMinuteOfDay(sunSetHour, sunSetMin)
        val ss = DateTimeHelper.toMinuteOfDay(sunNowHour, sunNowMin)

        // Progress is clamped to 0 before sunrise and 1 after sunset; in between, su=360, sd=1080,
        // ss=720 gives 360/720 = 0.5.
        val res = if (ss < su) {
            0f
        } else if (ss > sd) {
            1f
        } else {
            val num = (ss - su).toFloat()
            // maxOf keeps the divisor at least 1, so equal rise and set values cannot divide by
            // zero.
            val den = maxOf(1, sd - su).toFloat()
            num / den
        }
        binding?.sunView?.updateProgress(res)
    }

    fun isValidPair(hour: Int, minute: Int): Boolean {
        return hour >= 0 && minute >= 0
    }

    /**
     * Binds sunrise/sunset time from the forecast model, together with the daylight duration.
     */
    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        val sun = forecast?.extra?.sun
        // Missing sun data falls back to 0 for both epochs, so the duration shows as 0h 0m.
        val sunSet = sun?.epochSet ?: 0L
        val sunRise = sun?.epochRise ?: 0L
        val rl = sunSet - sunRise
        binding?.setShineTime?.text = formatDuration(rl)
        val (sl, il) = DateTimeHelper.parseHourMinute(sun?.rise)
        val (rl2, rl3) = DateTimeHelper.parseHourMinute(sun?.set)
        val sl2 = DateTimeHelper.hourMinuteAt(sun?.rise, System.currentTimeMillis())
        updateSunArc(
            sunRiseHour = sl,
            sunRiseMin = il,
            sunSetHour = rl2,
            sunSetMin = rl3,
            sunNowHour = sl2.first,
            sunNowMin = sl2.second,
            tvRiseTextTemp = sun?.rise,
            tvSetTextTemp = sun?.set
        )
    }

    /**
     * Formats a duration in seconds into a "Hh Mm" string.
     */
    fun formatDuration(seconds: Long): String {
        // Integer division drops leftover seconds: 45000 gives 12 hours and 1800 remaining
        // seconds, shown as 12h 30m.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        return String.format("%dh %dm", hours, minutes)
    }
}
