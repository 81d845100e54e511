/*
 * Pairs a nullable wind speed measurement with a nullable wind direction.
 */
package com.garralia.weather.model

data class WindInfo(
    val speed: MeasurementValue?,
    val direction: WindDirection?
)
