package evlenia

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

object NewsApiClient {

    const val TAG = "news_module.Client"

    var baseUrl: String = "https://api.service.example/"

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(CookieInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Session token sent as the Cookie header.
     */
    private val sessionCookie: String
        get() = AccountManager2.getInstance().getSessionToken()

    val api: ApiService by lazy { retrofit.create(ApiService::class.java) }

    /**
     * Interceptor to add Cookie header dynamically
     */
    private class CookieInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .header("Cookie", sessionCookie)
                .build()
            val response = chain.proceed(request)
            val body = response.body
            val bodyString = body?.string()
            val newBody = ResponseBody.create(body?.contentType(), bodyString ?: "")
            return response.newBuilder().body(newBody).build()
        }
    }
}
