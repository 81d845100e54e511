package evlenia

import com.garralia.weather.model.ResponseCitySearch
import com.garralia.weather.model.ResponseIPWeather
import com.garralia.weather.model.ResponseWeather
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The weather server's requests; each takes a JSON body.
 */
interface WeatherApi {

    @POST("forecast")
    fun fetchForecast(@Body body: RequestBody): Call<ResponseWeather>

    @POST("ipWeather")
    fun fetchIpWeather(@Body body: RequestBody): Call<ResponseIPWeather>

    @POST("searchCity")
    fun searchCity(@Body body: RequestBody): Call<ResponseCitySearch>
}
