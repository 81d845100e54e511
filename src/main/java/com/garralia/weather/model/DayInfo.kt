/*
 * Holds daytime icon, phrase, precipitation probability, wind and liquid amounts, each nullable.
 */
package com.garralia.weather.model

data class DayInfo(
    val icon: Int?,
    val iconPhrase: String?,
    val precipitationProbability: Int?,
    val wind: WindInfo?,
    val totalLiquid: MeasurementValue?,
    val rain: MeasurementValue?
)
