/*
 * Groups one required city with weather sections that are each nullable, so any may be absent.
 */
package com.garralia.weather.model

data class CityInfo(
    val city: City,
    val current: CurrentWeatherInfo?,
    val dailyForecast: DailyForecast?,
    val twelveHoursWeather: TwelveHoursWeather?,
    val countryAlerts: List<CountryAlert>?,
    val airAndPollen: List<AirAndPollen>?,
    val sunInfo: SunInfo?
)
