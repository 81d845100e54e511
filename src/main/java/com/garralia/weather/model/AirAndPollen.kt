package com.garralia.weather.model

/**
 * Every field is nullable, so callers must handle a missing reading.
 */
data class AirAndPollen(
    val name: String?, //指标名
    val value: Int?, //指标值
    val category: String?, //指标翻译
    val categoryValue: Int?,
    val type: String?, //指标类型
)
