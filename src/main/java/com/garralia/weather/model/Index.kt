/*
 * Groups IndexItem lists into six nullable categories, from health to allergies; any list may be
 * absent.
 */
package com.garralia.weather.model

data class Index(
    val health: List<IndexItem>?,
    val travelCommute: List<IndexItem>?,
    val homeGarden: List<IndexItem>?,
    val outdoorActivities: List<IndexItem>?,
    val pests: List<IndexItem>?,
    val allergies: List<IndexItem>?
)
