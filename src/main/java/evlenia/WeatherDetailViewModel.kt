/*
 * Holds the forecast and city for a weather detail screen, filled by two loaders: one uses a given
 * city's key, the other the device's IP. Each loader launches in viewModelScope, runs an optional
 * show-loading callback on the main dispatcher, and calls WeatherLoader with a completion
 * callback. That callback logs the duration and code of any result other than 201, posts the
 * results to LiveData, and then runs the close-loading callback. Using postValue lets results be
 * published from any thread.
 */
package evlenia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseWeatherForecast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherDetailViewModel : ViewModel() {
    companion object {
        const val TAG = "weather_detail_vm"
    }

    private val forecast: MutableLiveData<ResponseWeatherForecast> = MutableLiveData()
    val forecastData: LiveData<ResponseWeatherForecast>
        get() = forecast

    private val cityInfo : MutableLiveData<City> = MutableLiveData()

    fun getCityInfo(): LiveData<City> {
        return cityInfo
    }

    fun loadWeatherByCity(
        city: City?,
        weatherTypeList: List<String>,
        showLoading: (() -> Unit)? = null,
        closeLoading: (() -> Unit)? = null
    ) {
        // A null city or null key returns at once, so neither loading callback runs and
        // forecastData keeps its old value.
        val key = city?.key ?: return
        viewModelScope.launch {
            runCatching {
                launch(Dispatchers.Main) {
                    showLoading?.invoke()
                }
            }
            // The logged duration is the milliseconds from this point until WeatherLoader invokes
            // the callback.
            val timeStart = System.currentTimeMillis()
            WeatherLoader.fetchCityWeather(key, weatherTypeList = weatherTypeList) { code, data ->
                // Log the request unless it returned 201
                if (code == null || code != 201) {
                    // When no code came back, code.toString() gives "null" as the error code.
                    EventTracker.logDetailedEvent(
                        actionName = "weather_request",
                        requestDuration = System.currentTimeMillis() - timeStart,
                        errorCode = code.toString(),
                    )
                }
                // This is posted even when data is null, so observers receive null.
                forecast.postValue(data)
                runCatching {
                    launch(Dispatchers.Main) {
                        closeLoading?.invoke()
                    }
                }
            }
        }
    }

    fun loadWeather(
        weatherTypeList: List<String>,
        showLoading: (() -> Unit)? = null,
        closeLoading: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            runCatching {
                launch(Dispatchers.Main) {
                    showLoading?.invoke()
                }
            }
            val timeStart = System.currentTimeMillis()
            WeatherLoader.requestIpWeather(weatherTypeList = weatherTypeList) { code, data ->
                // Log the request unless it returned 201
                if (code == null || code != 201) {
                    EventTracker.logDetailedEvent(
                        actionName = "weather_request_by_ip",
                        requestDuration = System.currentTimeMillis() - timeStart,
                        errorCode = code.toString(),
                    )
                }
                data?.data?.let {
                    // The IP-resolved city is marked non-location, saved first in CityRepository,
                    // and then published through getCityInfo.
                    it.locationInfo?.let { city ->
                        city.isLocation = false
                        CityRepository.addSavedCity(city, atStart = true)
                        cityInfo.postValue(city)
                    }
                    // Unlike loadWeatherByCity, a null forecast is not posted here.
                    it.weatherInfo?.let { info ->
                        forecast.postValue(info)
                    }
                }
                // The close-loading callback runs whether or not any data arrived.
                runCatching {
                    launch(Dispatchers.Main) {
                        closeLoading?.invoke()
                    }
                }
            }
        }
    }
}
