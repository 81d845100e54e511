/*
 * Provides a lazily built Retrofit NewsApi whose OkHttp client stamps each request with a Cookie
 * header read from AccountManager2's session token at send time. The base URL comes from
 * ServerConfig.baseUrl("news", baseUrl), evaluated once when api is first used, so later changes
 * to baseUrl have no effect. fetchPageJson runs its call synchronously and blocks the calling
 * thread until the body is read.
 */
package evlenia

import okhttp3.Interceptor
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Response as HttpResponse
import okhttp3.ResponseBody as HttpResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

object NewsApiClient {

    const val TAG = "news_module.Client"

    var baseUrl: String = "https://api.service.example/"

    private val retrofit: Retrofit by lazy {
        val client = HttpClient.Builder()
            .addInterceptor(CookieInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(ServerConfig.baseUrl("news", baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Session token sent as the Cookie header.
     */
    private val sessionCookie: String
        get() = AccountManager2.getInstance().getSessionToken()

    val api: NewsApi by lazy { retrofit.create(NewsApi::class.java) }

    /** One page of the media list, as the server's JSON text. */
    fun fetchPageJson(pageSize: Int, pageNum: Int): String? =
        api.mediaPage(pageSize, pageNum).execute().body()?.string()

    /**
     * Interceptor to add Cookie header dynamically
     */
    private class CookieInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): HttpResponse {
            val request = chain.request().newBuilder()
                .header("Cookie", sessionCookie)
                .build()
            val response = chain.proceed(request)
            val body = response.body
            // string() reads the whole body into memory and closes it, so the response is rebuilt
            // from that text; a null body becomes an empty one with no content type.
            val bodyString = body?.string()
            val newBody = HttpResponseBody.create(body?.contentType(), bodyString ?: "")
            return response.newBuilder().body(newBody).build()
        }
    }
}
