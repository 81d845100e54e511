/*
 * Holds a country's id plus localized and English names, all nullable.
 */
package com.garralia.weather.model

data class Country(
    val id: String?,
    val localizedName: String?,
    val englishName: String?,
)
