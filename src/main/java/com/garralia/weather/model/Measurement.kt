/*
 * Pairs a metric and an imperial reading of one quantity; either may be null.
 */
package com.garralia.weather.model

data class Measurement(
    val metric: MeasurementValue?,
    val imperial: MeasurementValue?
)
