/*
 * Fetches news placements through NewsApiClient and fires one-off GET prefetches of URLs. A
 * session token makes a round trip through Prefs2: fetchNews sends the stored value, and
 * NewsCallback saves whatever session the server returns or clears it when the first placement
 * comes back with no items. Every NewsCallback path reaches the caller tagged SOURCE_NET, with
 * null standing for both HTTP errors and network failures. prefetchedUrls lives for the whole
 * process and never shrinks.
 */
package evlenia

import android.text.TextUtils
import com.component.news.model.NewsDataDetail
import com.component.news.model.NewsRequest
import com.component.news.model.NewsRequestPlacements
import com.component.news.model.NewsResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request
import okhttp3.Response as HttpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

object NewsRepository {

    const val TAG = "news_module.NewsM"
    const val SOURCE_LOCAL: String = "local"
    const val SOURCE_NET: String = "net"

    private const val APP_ID = "123"

    private const val SESSION_KEY = "news_list_user_session"

    fun fetchNews(
        placementss: Array<NewsRequestPlacements>? = null,
        function: (String, List<NewsDataDetail>?) -> Unit
    ) {
        val newsReq = NewsRequest(
            APP_ID,
            Prefs2.getString(SESSION_KEY, ""),
            placementss,
            suggest = true,
            updatetime = ""
        )
        // enqueue returns at once; function is called later from NewsCallback.
        NewsApiClient.api.consult(newsReq).enqueue(NewsCallback(function))
    }

    private val prefetchedUrls: MutableSet<String> = mutableSetOf()

    /**
     * Sends a GET request for [url] once; empty or already requested URLs are skipped.
     * [source] is not used.
     */
    fun prefetchUrl(source: String, url: String) {
        if (TextUtils.isEmpty(url)) return
        if (prefetchedUrls.contains(url)) return
        // The URL is recorded before the request is sent, so a failed prefetch is never retried.
        prefetchedUrls.add(url)
        val request: Request = Request.Builder().url(url).get().build()
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request), PrefetchCallback())
    }

    private val httpClient: HttpClient by lazy {
        // Built on first prefetch: 2-second connect timeout, and up to 10 idle connections kept
        // for 5 seconds.
        HttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.SECONDS))
            .build()
    }

    internal class PrefetchCallback : HttpCallback {
        override fun onFailure(call: HttpCall, e: IOException) {
        }

        override fun onResponse(call: HttpCall, response: HttpResponse) {
            // Closing discards the unread body and frees the connection for reuse.
            response.close()
        }

    }

    private class NewsCallback(
        private val callback: (String, List<NewsDataDetail>?) -> Unit
    ) : Callback<NewsResponse> {

        override fun onResponse(call: Call<NewsResponse>, response: Response<NewsResponse>) {
            if (response.isSuccessful) {
                val body = response.body()
                val session = body?.data?.user?.session
                if (!TextUtils.isEmpty(session)) Prefs2.putString( SESSION_KEY, session ?: "")
                val list = body?.data?.placements?.getOrNull(0)?.list
                // This runs after the save above, so an empty first list wipes even a session that
                // the same response just supplied.
                if (list.isNullOrEmpty()) Prefs2.putString( SESSION_KEY, "")
                callback.invoke(SOURCE_NET, body?.data?.placements)

            } else callback.invoke(SOURCE_NET, null)
        }

        override fun onFailure(call: Call<NewsResponse>, t: Throwable) {
            callback.invoke(SOURCE_NET, null)
        }
    }
}
