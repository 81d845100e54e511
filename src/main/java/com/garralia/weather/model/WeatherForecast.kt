/*
 * Wraps a nullable list of daily forecasts, where null is distinct from an empty list.
 */
package com.garralia.weather.model

data class WeatherForecast(val dailyForecasts: List<DailyForecast>?)
