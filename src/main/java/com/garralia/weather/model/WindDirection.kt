/*
 * Describes wind direction as nullable degrees plus localized and English text labels.
 */
package com.garralia.weather.model

data class WindDirection(
    val degrees: Int?,
    val localized: String?,
    val english: String?
)
