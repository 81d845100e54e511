/*
 * Loads a weather forecast for a city and exposes it as read-only LiveData. fetchForecast launches
 * in viewModelScope and asks WeatherLoader for the city's data. Its callback logs failures through
 * EventTracker, then publishes the forecast to forecastData.
 */
package evlenia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garralia.weather.model.City
import com.blankj.utilcode.util.ThreadUtils
import com.garralia.weather.model.ResponseWeatherForecast
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class WeatherViewModel : ViewModel() {
    private val forecastData = MutableLiveData<ResponseWeatherForecast>()
    val forecast: LiveData<ResponseWeatherForecast> get() = forecastData

    fun fetchForecast(city: City?, weatherTypeList: List<String>) {
        // A null city, or a city with a null key, returns before any request is made.
        val cityKey = city?.key ?: return

        viewModelScope.launch {
            val timeStart = System.currentTimeMillis()
            WeatherLoader.fetchCityWeather(cityKey, weatherTypeList = weatherTypeList) { code, forecast ->
                if (code != HttpURLConnection.HTTP_CREATED) {
                    // Any code other than HTTP_CREATED is logged along with the time elapsed since
                    // the launch.
                    EventTracker.logDetailedEvent(actionName = Decoder.decodeString(
                        ByteArray(0),
                        ByteArray(0)
                    ),
                        requestDuration = System.currentTimeMillis() - timeStart,
                        errorCode = code.toString())
                }
                // LiveData.value can be set only on the main thread, so callbacks on other threads
                // use postValue instead.
                if (ThreadUtils.isMainThread()) {
                    forecastData.value = forecast
                } else {
                    forecastData.postValue(forecast)
                }
            }
        }
    }
}
