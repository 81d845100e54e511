/*
 * Holds nullable minimum and maximum TemperatureValue entries; either bound may be missing.
 */
package com.garralia.weather.model

data class TemperatureInfo(
    val minimum: TemperatureValue?,
    val maximum: TemperatureValue?
)
