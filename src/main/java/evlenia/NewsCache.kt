/*
 * Serves news items one at a time, either from a JSON file cached on disk or from the network.
 * launchRefresh reads the cached NewsData and checks the timestamp stored in Prefs2. If that
 * timestamp is less than a day old and placements remain, pickDetail takes the first item and
 * saveCache writes the rest back. Otherwise fetchPlacements sends a request, and NewsListCallback
 * passes the response placements to the same pickDetail. The session string is shared between
 * calls through Prefs2.
 */
package evlenia

import com.component.news.model.NewsData
import com.component.news.model.NewsDataDetail
import com.component.news.model.NewsRequest
import com.component.news.model.NewsRequestPlacements
import com.component.news.model.NewsResponse
import com.component.news.model.UserSession
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NewsCache {

    private const val SESSION_KEY = "push_news_list_user_session"
    private const val CACHE_TIME_KEY = "push_news_cache_time"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the window during which the cache is served.
     */
    private const val CACHE_EXPIRY_MS = 24 * 60 * 60 * 1000L

    private const val MODULE_TAG = "news_module."+"PushNewsM"
    private const val APP_ID = "456"
    private val PLACEMENTS_DEFAULT = NewsRequestPlacements()

    private val scope = MainScope()

    private suspend fun readCacheFile(fileName: String?) = withContext(Dispatchers.IO) {
        try {
            val cacheFile = File(cacheDirectory(), cacheFileNameOf(fileName))
            // A missing file, or any exception while resolving or reading it, yields null.
            return@withContext if (cacheFile.exists()) StorageUtil.readFile(cacheFile.path) else null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        null
    }

    private suspend fun loadCachedNewsAsync(fileName: String?): NewsData? = withContext(Dispatchers.IO) {
        val newsJson = readCacheFile(fileName)
        return@withContext try {
            // Any parse failure is printed and returned as null, which launchRefresh treats like
            // an empty cache.
            JsonHelper.fromJson(newsJson, NewsData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun saveCache(fileName: String?, newsJson: String) {
        // This runs fire-and-forget on the shared scope, so callers return before the file and
        // timestamp are written.
        scope.launch {
            withContext(Dispatchers.IO) {
                val cacheFile = File(cacheDirectory(), cacheFileNameOf(fileName))
                if (!cacheFile.exists()) {
                    try {
                        cacheFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                StorageUtil.writeFile(cacheFile.path, newsJson)
                // The timestamp is reset on every write, including the remainder saved after each
                // pick. The expiry window therefore counts from the last pick, not from the last
                // network fetch.
                Prefs2.putLong(CACHE_TIME_KEY, System.currentTimeMillis())
            }
        }
    }

    private fun cacheDirectory(): File {
        val cacheDir = AppContextHolder.context().cacheDir
        val file = File(cacheDir, "push_news_cache_dir")
        if (!file.exists()) file.mkdirs()
        return file
    }

    /**
     * A null code becomes part of the name as "push_news_cache_null.json".
     */
    private fun cacheFileNameOf(moduleCode: String?) = "push_news_cache_$moduleCode.json"

    private fun pickDetail(session: String, list: List<NewsDataDetail>): NewsDataDetail? {
        // Copies the list so that removing from it leaves the caller's list unchanged. For
        // example, a list of three items returns the first and caches the other two.
        val dataList = ArrayList(list)
        if (dataList.isNotEmpty()) {
            val pickNews = dataList.removeFirst()
            saveCache(
                PLACEMENTS_DEFAULT.name,
                JsonHelper.toJson(NewsData(UserSession(session), dataList))
            )
            return pickNews
        }

        // When the list is empty, nothing is written, so the old cache file and its timestamp stay
        // as they were.
        return null
    }

    fun launchRefresh(callBack: ((NewsDataDetail?) -> Unit)? = null) {
        // MainScope dispatches on the main thread, so the callback on the cache path runs there
        // too.
        scope.launch {
            val cacheTime = Prefs2.getLong(CACHE_TIME_KEY, 0L)
            val fileName = PLACEMENTS_DEFAULT.name
            val readNews = loadCachedNewsAsync(fileName)
            if (System.currentTimeMillis() - cacheTime < CACHE_EXPIRY_MS &&
                readNews?.placements?.isEmpty() == false
            ) {
                if (readNews != null) {
                    val pickNews = pickDetail(readNews.user.session, readNews.placements)
                    callBack?.invoke(pickNews)
                }
            } else {
                fetchPlacements(arrayOf(PLACEMENTS_DEFAULT)) { data -> callBack?.invoke(data) }
            }
        }
    }

    private fun fetchPlacements(requestPlacements: Array<NewsRequestPlacements>, callBack: ((NewsDataDetail?) -> Unit)?) {
        // An absent session is sent as an empty string.
        val session = Prefs2.getString(SESSION_KEY, "")
        val newsRequest = NewsRequest(APP_ID, session, requestPlacements,
            isRefresh = false, moduleStr = "Push")

        val apiService = NewsApiClient.api
        val newsCall = apiService.consult(newsRequest)
        newsCall.enqueue(NewsListCallback(callBack))
    }

    class NewsListCallback(val callBack: ((NewsDataDetail?) -> Unit)?) : Callback<NewsResponse> {
        override fun onResponse(
            call: Call<NewsResponse>,
            response: Response<NewsResponse>
        ) {
            if (response.isSuccessful) {
                val body = response.body()
                // A missing body or session collapses to an empty string, which is never stored.
                val session = body?.data?.user?.session ?: ""
                if (session.isNotEmpty()) {
                    Prefs2.putString(SESSION_KEY, session)
                }

                val list = body?.data?.placements?.firstOrNull()?.list
                // This runs after the store above, so a response with a session but an empty first
                // list still leaves the saved session cleared.
                if (list.isNullOrEmpty()) {
                    Prefs2.putString(SESSION_KEY, "")
                }

                val placements = body?.data?.placements
                // When the body has no placements, the callback receives null.
                if (placements != null) {
                    val pickNews = pickDetail(session, placements)
                    callBack?.invoke(pickNews)
                } else {
                    callBack?.invoke(null)
                }
            } else {
                callBack?.invoke(null)
            }
        }

        override fun onFailure(
            call: Call<NewsResponse>,
            t: Throwable
        ) {
            callBack?.invoke(null)
        }
    }
}
