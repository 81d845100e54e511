package com.garralia.weather.model

/**
 * A display unit: its label and its unit id (17 °C, 18 °F, 7 km/h, ...).
 */
data class UnitInfo(
    val unitStr: String,
    val unitType: Int
)
