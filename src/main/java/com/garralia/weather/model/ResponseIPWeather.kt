/*
 * Wraps one possibly null WeatherInfo, passing fixed arguments to the BaseResponse constructor.
 */
package com.garralia.weather.model

data class ResponseIPWeather(
    val data: WeatherInfo?
) : BaseResponse("", 0, "")
