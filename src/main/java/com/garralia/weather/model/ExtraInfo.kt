/*
 * Wraps optional SunInfo in one nullable field and nothing else.
 */
package com.garralia.weather.model

data class ExtraInfo(
    val sun: SunInfo?
)
