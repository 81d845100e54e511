/*
 * Holds a mutable city list; position defaults to -1 and is marked transient, so field-based
 * serializers skip it.
 */
package com.garralia.weather.model

data class SavedCity(
    val data: MutableList<City>,
    @Transient var position: Int = -1,
    var type: Int = 1,
)
