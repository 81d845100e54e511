/*
 * Pairs a forecast response with its city, and either part may be null.
 */
package com.garralia.weather.model

data class WeatherInfo(
    val weatherInfo: ResponseWeatherForecast?,
    val locationInfo: City?
)
