/*
 * Loads media notification pages on the IO dispatcher and caches page 1 through the inherited
 * cache methods, which fetchMedia reads until the cache expires.
 */
package evlenia

import com.manage.file.db.bean.MediaNotifyItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaRepository : MediaNotifyRepository() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun loadPage(pageNum: Int): List<MediaNotifyItemBean>? {
        return withContext(Dispatchers.IO) {
            val mediaList = fetchPage(pageNum = pageNum)

            if (pageNum == 1) {
                // Page 1 is written to the cache only when the cache has expired or holds nothing,
                // so a fresh non-empty cache is left alone.
                if (isCacheExpired() || readCachedList().isNullOrEmpty()) {
                    cacheMediaList(mediaList)
                }
            }

            mediaList
        }
    }

    suspend fun fetchMedia(): List<MediaNotifyItemBean>? {
        return withContext(Dispatchers.IO) {
            if (isCacheExpired()) {
                loadPage(1)
            } else {
                // Only a null cache falls back to loading page 1; an empty cached list is returned
                // as it is.
                readCachedList() ?: loadPage(1)
            }
        }
    }
}
