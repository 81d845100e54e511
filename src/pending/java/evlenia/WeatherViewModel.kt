package evlenia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garralia.weather.model.City
import com.garralia.weather.model.ResponseWeatherForecast
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class WeatherViewModel : ViewModel() {
    private val forecastData = MutableLiveData<ResponseWeatherForecast>()
    val forecast: LiveData<ResponseWeatherForecast> get() = forecastData

    fun fetchForecast(city: City?, weatherTypeList: List<String>) {
        val cityKey = city?.key ?: return

        viewModelScope.launch {
            val timeStart = System.currentTimeMillis()
            WeatherLoader.fetchWeatherForecast(cityKey, weatherTypeList = weatherTypeList) { code, forecast ->
                if (code != HttpURLConnection.HTTP_CREATED) {
                    StringDecoder.logDetailedEvent(Decoder.decodeString(
                        ByteArray(0),
                        ByteArray(0)
                    ),
                        duration = System.currentTimeMillis() - timeStart,
                        code = code.toString())
                }
                if (ThreadUtils.isMainThread) {
                    forecastData.value = forecast
                } else {
                    forecastData.postValue(forecast)
                }
            }
        }
    }
}
