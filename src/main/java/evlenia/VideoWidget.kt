package evlenia

import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.databinding.LayoutToday6VideoBinding

/**
 * Today card 6: the current weather icon and text.
 */
class VideoWidget(
    val binding: LayoutToday6VideoBinding?
) : WeatherCardBinder() {

    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        WeatherForecastParser.bindForecastIcon(binding?.icon, forecast)
        binding?.title?.text = WeatherForecastParser.getWeatherText(forecast)
    }
}
