/*
 * Adapts a Retrofit city-search call to a single callback: a successful response's body, possibly
 * null, is tagged with the search keyword and passed on, while an error status or a failed call
 * passes null.
 */
package evlenia

import com.garralia.weather.model.ResponseCitySearch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchCallback(val keyword: String?, val callback: (ResponseCitySearch?) -> Unit) : Callback<ResponseCitySearch> {

    override fun onResponse(call: Call<ResponseCitySearch>, response: Response<ResponseCitySearch>) {
        if (response.isSuccessful) {
            val search = response.body()
            search?.keyword = keyword
            callback(search)
        } else {
            val reason = response.errorBody()
            callback(null)
        }
    }

    override fun onFailure(call: Call<ResponseCitySearch>, t: Throwable) {
        callback(null)
    }
}
