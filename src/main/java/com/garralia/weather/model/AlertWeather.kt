/*
 * Holds one weather alert, with its issue date as text and as an epoch number.
 */
package com.garralia.weather.model

data class AlertWeather(
    val id: Int,
    val type: String,//天气类型
    val prefix: String,
    val content: String,// 正文
    val date: String,//预警发布日期
    val epochDate: Long//预警发布日期
    )
