/*
 * Holds a named area's text and summary for a time span; every field may be null.
 */
package com.garralia.weather.model

data class Area(
    val name: String?,
    val startTime: String?,
    val epochStartTime:Long?,
    val endTime: String?,
    val epochEndTime:Long?,
    val text: String?,
    val languageCode: String?,
    val summary: String?
)
