/*
 * Collects a city's weather icon, phrase, temperatures and air category; only the temperatures and
 * air category may be null.
 */
package com.garralia.weather.model

data class NotifyWeatherNormal(
    val cityName: String,
    val weatherIcon: Int,
    val weatherIconPhrase: String,
    val temperatureTomorrow: TemperatureInfo?,
    val temperatureToday: TemperatureValue?,
    val airCategory: String?
)
