/*
 * Holds weather readings for one time, which is given both as a text date and as an epoch value.
 */
package com.garralia.weather.model

/**
 * Every property is nullable, so callers must handle each reading being absent.
 */
data class TwelveHoursWeather(
    val dateTime: String?,
    val epochDateTime: Long?,
    val weatherIcon: Int?,
    val iconPhrase: String?,
    val temperature: TemperatureValue?,
    val realFeelTemperature: TemperatureValue?,
    val dewPoint: TemperatureValue?,
    val wind: WindInfo?,
    val relativeHumidity: Int?,
    val visibility: MeasurementValue?,
    val uvIndex: Int?,
    val uvIndexText: String?,
    val precipitationProbability: Int?,
    val totalLiquid: MeasurementValue?
)
