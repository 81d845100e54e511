/*
 * Unlike WindInfo, speed here is a non-null Measurement, while direction may be null.
 */
package com.garralia.weather.model

data class WindInfoCurrent(
    val speed: Measurement,
    val direction: WindDirection?
)
