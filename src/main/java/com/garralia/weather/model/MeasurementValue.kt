/*
 * One reading: a number, its unit text and a unit type code, each possibly null.
 */
package com.garralia.weather.model

data class MeasurementValue(
    val value: Double?,
    val unit: String?,
    val unitType: Int?
)
