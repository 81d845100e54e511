/*
 * Groups nullable daily, hourly, current, alert, air, extra, country-alert and index sections with
 * a mutable lastDate that decides staleness.
 */
package com.garralia.weather.model

import android.text.format.DateUtils
import java.util.Date

data class ResponseWeatherForecast(
    val daily: WeatherForecast?,
    val hourly: List<TwelveHoursWeather>?,
    val current: List<CurrentWeatherInfo>?,
    val alert: List<AlertWeather>?,
    val airAndPollen: List<AirAndPollen>?,
    val extra: ExtraInfo?,
    var lastDate: Date?,
    val countryAlerts: List<CountryAlert>?,
    val index: Index?
) {
    /**
     * Returns true unless lastDate falls on the device's current day; a null lastDate becomes time
     * 0, so it counts as not valid.
     */
    fun isNotValid() = !DateUtils.isToday(lastDate?.time ?: 0L)
}
