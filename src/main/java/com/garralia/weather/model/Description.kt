/*
 * Carries one nullable localized text; data class equality compares that value.
 */
package com.garralia.weather.model

data class Description(
    val localized: String?
)
