/*
 * One pressure reading: a number, its unit text and a unit type code, each nullable.
 */
package com.garralia.weather.model

data class PressureValue(
    val value: Double?,
    val unit: String?,
    val unitType: Int?
)
