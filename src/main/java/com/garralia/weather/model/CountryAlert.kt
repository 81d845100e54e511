/*
 * Describes an alert: nullable description, color, source text and affected areas.
 */
package com.garralia.weather.model

data class CountryAlert (

    val description: Description?,
    val color: Color?,
    val source: String?,
    val area: List<Area>?,
)
