/*
 * Supplies one media notification item at a time, choosing between a JSON cache file and a paged
 * network fetch by a one-day freshness rule. fetchMediaItem sets the order of sources on the IO
 * dispatcher. Network results are written to the cache together with a fetch timestamp in
 * MmkvPrefs. Each pick of an unseen item marks it displayed and rewrites the file, so later picks
 * prefer items not yet shown. loadMediaItemAsync wraps this for callers outside coroutines and
 * hands the result to a Callback2.
 */
package evlenia

import com.manage.file.db.bean.MediaNotifyItemBean
import com.manage.file.db.bean.MediaNotifySourceBean
import com.manage.file.db.bean.MediaNotifySourceBean.PagingBean
import java.io.File
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MediaNotifyRepository {
    private val json = GsonHelper.gson()
    /**
     * MainScope runs launched blocks on the main dispatcher, so callbacks from loadMediaItemAsync
     * arrive there, while the file and network work itself moves to IO.
     */
    private val scope: CoroutineScope = MainScope() // 协程作用域

    companion object {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms.
        const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L // 1天的毫秒数

        @JvmField
        val CACHE_SUBDIR: String = StringCipher.decode(byteArrayOf(), byteArrayOf()) // 缓存子目录名

        @JvmField
        val LAST_FETCH_KEY: String = StringCipher.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val LIST_KEY: String = StringCipher.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val PAGING_KEY: String = StringCipher.decode(byteArrayOf(), byteArrayOf())

        // Default page size for fetchPage.
        const val PAGE_SIZE = 25
    }

    // 回调接口
    interface Callback2 {
        /**
         * Receives null when neither the network nor the cache produced an item.
         */
        fun onItemLoaded(item: MediaNotifyItemBean?)
    }

    // 检查缓存是否过期
    suspend fun isCacheExpired(): Boolean {
        val lastFetchTime: Long = readLastFetchTime()
        val currentTime = System.currentTimeMillis()
        // A missing timestamp reads as 0, so a cache that was never fetched is always expired. For
        // example, a fetch 25 hours ago gives 90,000,000 ms, which exceeds 86,400,000, so the
        // cache is expired.
        return (currentTime - lastFetchTime) > ONE_DAY_MILLIS
    }

    // 缓存媒体列表
    suspend fun cacheMediaList(mediaList: List<MediaNotifyItemBean>?) {
        // Null or empty results leave both the file and the timestamp untouched, so a failed fetch
        // does not make the old cache look fresh.
        if (mediaList == null || mediaList.isEmpty()) {
            return
        }

        try {
            // 将数据存储到本地文件
            writeMediaJson(mediaList)

            // 保存当前时间作为最后拉取时间
            MmkvPrefs.putLong(LAST_FETCH_KEY, System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the list in a PagingBean so the file has the same shape that readCachedList parses
     * back.
     */
    private suspend fun writeMediaJson(mediaList: List<MediaNotifyItemBean>) {
        try {
            val paging = PagingBean()
            paging.records = mediaList
            val jsonData = json.toJson(paging)
            writeCacheFileAsync(jsonData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 加载随机媒体项
    private suspend fun loadRandomMediaItem(): MediaNotifyItemBean? {
        val mediaList = fetchPage(pageNum = 1)
        // The fetched list overwrites the whole cache file. Caching happens before the pick so
        // that the pick's displayed flag is written last and survives.
        cacheMediaList(mediaList)
        return if (mediaList == null) null else pickUndisplayedItem(mediaList)
    }

    // 从缓存读取媒体项
    private suspend fun readCachedMediaItem(): MediaNotifyItemBean? {
        val mediaList = readCachedList()
        if (mediaList == null) {
            return null
        }
        return pickUndisplayedItem(mediaList)
    }

    /**
     * Prefers items not yet displayed and persists the choice. Any exception, including one from
     * the write, yields null.
     */
    private suspend fun pickUndisplayedItem(mediaList: List<MediaNotifyItemBean>): MediaNotifyItemBean? {
        try {
            if (mediaList.isEmpty()) {
                return null
            }

            val unDisplayedIndices: MutableList<Int> = ArrayList<Int>()
            val unDisplayedItems: MutableList<MediaNotifyItemBean> =
                ArrayList<MediaNotifyItemBean>()

            // Collects unseen items together with their positions. For example, with four items
            // where 0 and 2 are displayed, the indices are [1, 3]. A random index of 1 then maps
            // back to original position 3.
            for (i in mediaList.indices) {
                val item = mediaList.get(i)
                if (!item.isDisplayed()) {
                    unDisplayedIndices.add(i)
                    unDisplayedItems.add(item)
                }
            }

            val selectedItem: MediaNotifyItemBean?
            if (!unDisplayedItems.isEmpty()) {
                // 随机选择一个未显示的项
                val randomIndex = Random.Default.nextInt(unDisplayedItems.size)
                selectedItem = unDisplayedItems.get(randomIndex)

                // 获取该项在原始列表中的索引
                val originalIndex: Int = unDisplayedIndices.get(randomIndex)

                // 更新原始列表中该项的状态
                val updatedList: MutableList<MediaNotifyItemBean> =
                    ArrayList<MediaNotifyItemBean>(mediaList)
                val updatedItem: MediaNotifyItemBean = selectedItem
                // Sets the flag on the same object held in mediaList, then writes the full list
                // back so the next cache read skips this item.
                updatedItem.setDisplayed(true) // 标记为已显示
                updatedList.set(originalIndex, updatedItem) // 替换原始列表中的项

                // 保存更新后的缓存
                writeMediaJson(updatedList)
            } else {
                // 所有项都已显示过，随机选择一项
                val randomIndex = Random.Default.nextInt(mediaList.size)
                // When every item has been shown, any item may repeat, and nothing is rewritten.
                selectedItem = mediaList.get(randomIndex)
            }

            return selectedItem
        } catch (e: Exception) {
            return null
        }
    }

    suspend fun readCachedList(): List<MediaNotifyItemBean>? {
        val mediaJson = readCacheFileAsync()
        try {
            // A missing file or unparsable text ends in the catch block, so callers get null
            // rather than an exception.
            val pag = json.fromJson(mediaJson, PagingBean::class.java)
            return pag.records
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // 随机获取媒体项
     suspend fun fetchMediaItem(): MediaNotifyItemBean? {
        return withContext(Dispatchers.IO) {
            // While the cache is fresh, it is tried first and the network is only a fallback. Once
            // it is expired, the order is reversed.
            if (!isCacheExpired()) {
                // 1. 优先拿到缓存数据
                var mediaItem = readCachedMediaItem()
                if (mediaItem == null) {
                    // 2. 没拿到再从后台加载
                    mediaItem = loadRandomMediaItem()
                }
                return@withContext mediaItem
            } else {
                var mediaItem = loadRandomMediaItem()

                // 请求后数据为空,则取缓存的数据
                if (mediaItem == null) {
                    mediaItem = readCachedMediaItem()
                }

                return@withContext mediaItem
            }
        }
    }


    /**
     * For callers without a coroutine. The work runs in the repository's own scope and does not
     * block the caller.
     */
    fun loadMediaItemAsync(callback: Callback2) {
        scope.launch {
            val item = fetchMediaItem()
            callback.onItemLoaded(item)
        }
    }

    // 读取最后拉取时间
    private suspend fun readLastFetchTime(): Long {
        return MmkvPrefs.getLong(LAST_FETCH_KEY, 0L)
    }


    // 从网络加载媒体列表
   suspend fun fetchPage(pageSize: Int = PAGE_SIZE, pageNum: Int): List<MediaNotifyItemBean>? {
        return withContext(Dispatchers.IO) {
            try {

                val resp = NewsApiClient.fetchPageJson(pageSize, pageNum)
                val source = json.fromJson(resp, MediaNotifySourceBean::class.java)
                // Only page 1 is requested by loadRandomMediaItem. Any network or parse error
                // becomes null.
                return@withContext source.data.records
            } catch (e: Exception) {
                return@withContext null
            }
        }
    }

    private suspend fun writeCacheFileAsync(mediaJson: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {

                // The directory and file names must be decoded the same way as in
                // readCacheFileAsync, or reads will not find what was written.
                val cacheDir = StorageUtil.getCacheSubdir(ActivityStack.appContext,
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                )

                val file = File(
                    cacheDir,
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                )
                // The file is created on first write. If creation fails, the method reports false
                // without attempting the write.
                if (!file.exists()) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        return@withContext false
                    }
                }
                StorageUtil.writeFile(file.getPath(), mediaJson)

                return@withContext true
            } catch (e: Exception) {
                return@withContext false
            }
        }
    }


    private suspend fun readCacheFileAsync(): String? {
        return withContext(Dispatchers.IO) {
            try {
                val cacheDir = StorageUtil.getCacheSubdir(ActivityStack.appContext,
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                )

                val file = File(
                    cacheDir,
                    StringCipher.decode(byteArrayOf(), byteArrayOf())
                )
                // 文件不存在则返回 null
                if (!file.exists()) {
                    // No file yet means no cache, which readCachedList turns into null.
                    return@withContext null
                }

                return@withContext StorageUtil.readFile(file.getPath())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext null
        }
    }
}
