package evlenia

import android.content.Context
import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseWeatherForecast

/**
 * Loads a city's forecast for the content that is prepared ahead of its notifications.
 */
class WeatherForecastRepository {

    fun interface Callback {
        fun onForecast(forecast: ResponseWeatherForecast?)
    }

    fun fetchForecast(context: Context, city: City?, callback: Callback) {
        val key = city?.key ?: return
        WeatherLoader.fetchCityWeather(key, weatherTypeList = WeatherLoader.basicTypes()) { _, forecast ->
            callback.onForecast(forecast)
        }
    }
}
