package com.garralia.weather.model

//行政区划
data class AdministrativeArea(
    val id: String?,
    val localizedName: String?,// 行政名
    val englishName: String?,//英文名
    val level: Int?,
    val localizedType: String?, //行政描述
    val englishType: String?, //行政翻译描述
    val countryID: String?
)
