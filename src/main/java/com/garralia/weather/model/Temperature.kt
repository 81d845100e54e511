/*
 * Pairs metric and imperial values for one temperature; either may be null.
 */
package com.garralia.weather.model

data class Temperature(
    val metric: TemperatureValue?,
    val imperial: TemperatureValue?
)
