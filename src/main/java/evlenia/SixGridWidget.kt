package evlenia

import androidx.lifecycle.LifecycleOwner
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.databinding.LayoutToday3SixBinding

/**
 * Today card 3: humidity, UV index, visibility, air pressure, dew point and feels-like.
 */
class SixGridWidget(
    lifecycleOwner: LifecycleOwner,
    val binding: LayoutToday3SixBinding?
) : WeatherCardBinder() {

    private val details = WeatherDetailsBinder(binding, false)
    private var forecast: ResponseWeatherForecast? = null

    init {
        UnitDisplay.observeTemperature(lifecycleOwner) {
            bindForecast(forecast)
        }
    }

    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        this.forecast = forecast ?: return
        details.isNight = !WeatherLoader.isDaytime(forecast.extra?.sun)
        details.bindLayout()
        details.setHumidityText(WeatherForecastParser.getRelativeHumidityText(forecast))
        details.setUvIndexText(WeatherForecastParser.getUvIndexText(forecast))
        WeatherForecastParser.getRealFeelTemperature(forecast)?.let {
            details.setFeelsLikeText(UnitDisplay.formatTemperatureWithUnit(it))
        }
        WeatherForecastParser.getDewPoint(forecast)?.let {
            details.setDewPointText(UnitDisplay.formatTemperatureWithUnit(it))
        }
        WeatherForecastParser.getPressure(forecast)?.let {
            details.setAirPressureText(
                UnitDisplay.formatPressure(it) + UnitDisplay.liveDataFor(UnitType.AIRPRESSUER).value?.unitStr
            )
        }
        WeatherForecastParser.getVisibility(forecast)?.let {
            details.setVisibilityText(
                UnitDisplay.formatDistance(it) + UnitDisplay.liveDataFor(UnitType.DISTANCE).value?.unitStr
            )
        }
    }
}
