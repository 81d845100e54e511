/*
 * Pairs metric and imperial pressure readings, either of which may be null.
 */
package com.garralia.weather.model

data class Pressure(
    val metric: PressureValue?,
    val imperial: PressureValue?
)
