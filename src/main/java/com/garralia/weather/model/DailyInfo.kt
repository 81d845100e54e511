/*
 * Wraps an optional WeatherForecast in a single nullable daily field.
 */
package com.garralia.weather.model

data class DailyInfo(
    val daily: WeatherForecast?
)
