/*
 * Sunrise and sunset, each given as a string and an epoch number, all nullable.
 */
package com.garralia.weather.model

data class SunInfo(
    val rise: String?,
    val epochRise: Long?,
    val set: String?,
    val epochSet: Long?
)
