/*
 * Wraps a possibly null city list, passing fixed arguments to the BaseResponse constructor.
 */
package com.garralia.weather.model

data class ResponseCitySearch(
    var keyword: String? = null,
    val data: List<City>?,
) : BaseResponse("", 0, "")
