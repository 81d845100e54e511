package evlenia

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.databinding.LayoutToday1BulletinWeatherBinding

/**
 * Today card 1: the city, the current temperature and weather, and the alerts.
 */
class BulletinWeatherWidget(
    val binding: LayoutToday1BulletinWeatherBinding?,
    private val lifecycleOwner: LifecycleOwner
) : WeatherCardBinder() {

    private var forecast: ResponseWeatherForecast? = null

    init {
        UnitDisplay.observeTemperature(lifecycleOwner) {
            showTemperature()
        }
    }

    fun bindForecast(forecast: ResponseWeatherForecast?, city: City?) {
        binding?.city?.text = CityNameFormatter.INSTANCE.getCityAndAreaName(city)
        binding?.icLocation?.visibility = if (city?.isLocation == true) View.VISIBLE else View.GONE
        bindForecast(forecast)
    }

    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        this.forecast = forecast
        showTemperature()
        binding?.todayWeatherText?.text = WeatherForecastParser.getWeatherText(forecast)
        WeatherForecastParser.bindForecastIcon(binding?.weatherIcon, forecast)
        binding?.badWeather?.text = WeatherForecastParser.getAlertText(forecast)
        binding?.ivWarning?.visibility =
            if (WeatherForecastParser.getAlertId(forecast) != null) View.VISIBLE else View.GONE
    }

    private fun showTemperature() {
        val temperature = WeatherForecastParser.getCurrentTemperature(forecast) ?: return
        binding?.temperature?.text = UnitDisplay.formatRoundedTemperature(temperature)
        binding?.unit?.text = UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value?.unitStr
    }
}
