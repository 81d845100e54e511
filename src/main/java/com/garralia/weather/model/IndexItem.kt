/*
 * Holds one index reading; every field is nullable, so callers must check each for null.
 */
package com.garralia.weather.model

data class IndexItem(
    val id: Int?,
    val name: String?,
    val localDateTime: String?,
    val epochDateTime: Long?,
    val value: Double?,
    val category: String?,
    val categoryValue: String?,
    val text: String?,
    val group: String?,
    val sort: Int?
)
