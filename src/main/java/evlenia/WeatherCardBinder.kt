package evlenia

import com.garralia.weather.model.ResponseWeatherForecast

/**
 * A card of the weather pages that shows its part of a forecast.
 */
abstract class WeatherCardBinder {

    open fun bindForecast(forecast: ResponseWeatherForecast?) {
    }
}
