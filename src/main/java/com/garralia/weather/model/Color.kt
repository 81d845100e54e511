/*
 * Holds an alert's color as a single nullable name.
 */
package com.garralia.weather.model

data class Color (
    val name: String?
)
