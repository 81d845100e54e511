/*
 * Wraps a nullable forecast payload in a BaseResponse built with constant constructor arguments.
 */
package com.garralia.weather.model

data class ResponseWeather(
    val data: ResponseWeatherForecast?
) : BaseResponse("", 0, "")
