/*
 * Gives the app one Retrofit service for the weather API, built lazily on first access to service.
 * Each request passes through an OkHttp interceptor that adds a Cookie header taken from the
 * account manager, then buffers the response body and returns a copy of it. The base URL comes
 * from ServerConfig.baseUrl, which is given the "weather" key and BASE_URL, and it is fixed once
 * the client has been built.
 */
package evlenia

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClient {
    private var TEST_BASE_URL: String = "http://test-api.example/"

    private var BASE_URL: String = "https://api.example/"

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(
                Interceptor { chain ->
                    val request = chain.request().newBuilder()
                        .addHeader(
                            "Cookie",
                            cookie
                        )
                        .build()
                    // string() reads the body stream to the end, and a stream can be read only
                    // once, so the response is rebuilt with a new body that the Gson converter can
                    // still read.
                    val response = chain.proceed(request)
                    // Read the body fully and hand back a fresh body with the same content type
                    val body = response.body
                    val responseString = body?.string()
                    val mediaType = body?.contentType()
                    // A response with no body gets an empty body with a null media type.
                    val newResponseBody = ResponseBody.create(mediaType, responseString ?: "")
                    response.newBuilder()
                        .body(newResponseBody)
                        .build()
                }
            )
            .build()
        Retrofit.Builder()
            .baseUrl(
                ServerConfig.baseUrl("weather", BASE_URL)
            )
            .client(
                client
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val service: WeatherApi by lazy {
        retrofit.create(
            WeatherApi::class.java
        )
    }

    /**
     * This getter runs on every request, so a cookie change in the account applies to the next
     * call without rebuilding the client.
     */
    val cookie: String
        get() = AccountManager2.getInstance().getCookie()
}
