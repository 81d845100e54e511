/*
 * Holds a snapshot of current conditions; every field is nullable, so callers must handle absent
 * readings.
 */
package com.garralia.weather.model

data class CurrentWeatherInfo(
    val epochTime: Long?,
    val weatherText: String?,
    val weatherIcon: Int?,
    val temperature: Temperature?,
    val realFeelTemperature: Temperature?,
    val relativeHumidity: Int?,
    val dewPoint: Temperature?,
    val uvIndex: Int?,
    val uvIndexText: String?,
    val visibility: Measurement?,
    val wind: WindInfoCurrent?,
    val pressure: Pressure?,
    val airAndPollen: List<AirAndPollen>?
)
