package com.garralia.weather.model

/**
 * Fields every weather server response carries beside its data.
 */
open class BaseResponse(
    val message: String?,
    val code: Int?,
    val logId: String?
)
