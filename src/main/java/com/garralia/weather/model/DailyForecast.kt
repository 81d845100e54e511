package com.garralia.weather.model

/**
 * 일(日) 단위 예보 데이터 모델
 */
data class DailyForecast(
    val date: String?,
    val epochDate: Long?,
    val sun: SunInfo?,
    val temperature: TemperatureInfo?,
    val realFeelTemperature: TemperatureInfo?,
    val airAndPollen: List<AirAndPollen>?,
    val day: DayInfo?
)
