package com.garralia.weather.model

//城市信息 可能包含行政区划
data class City(
    val key: String?,
    val type: String?,
    val country: Country?,
    val localizedName: String?,
    val administrativeArea: AdministrativeArea?,
    var isLocation: Boolean = false
)
