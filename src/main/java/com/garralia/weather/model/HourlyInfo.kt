/*
 * Pairs nullable TwelveHoursWeather entries with nullable AirAndPollen entries.
 */
package com.garralia.weather.model

data class HourlyInfo(
    val hourly: List<TwelveHoursWeather>?,
    val airAndPollen: List<AirAndPollen>?
)
