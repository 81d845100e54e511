/*
 * Parses JSON into entries and caches them by display title in one shared companion map. A cached
 * instance is returned again when status, timestamp and url still match, so its reference count
 * and pinned flag carry over. Separate helpers save and read today's date string under a key
 * through MmkvPrefs.
 */
package evlenia

import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

/**
 * Entry parsed from JSON and cached per display title, with a reference counter.
 */
data class CacheEntry(
    val status: Int = -1,
    val timestamp: Long = 0L,
    val url: String = "",
    val displayTitle: String,
    val refCount: AtomicInteger = AtomicInteger(0),
    var pinned: Boolean = false,
    val limit: Int = DEFAULT_LIMIT
) {
    fun acquire() {
        refCount.addAndGet(1)
    }


    /**
     * Only status 1 counts as ready, so the fallback status of -1 never does.
     */
    fun isReady() = status == 1

    fun resetRefCount() {
        refCount.set(0)
    }

    companion object {
        const val DEFAULT_LIMIT = 3
        val cache = HashMap<String, CacheEntry>()
        fun parseEntry(json: String?, displayTitle: String): CacheEntry {
            return try {
                val existing = if (cache.containsKey(displayTitle)) cache[displayTitle] else null
                val obj = JSONObject(json)
                val status = obj.getInt(StringDecoder.decode("", ""))
                val timestamp = obj.getLong(StringDecoder.decode("", ""))
                val url = obj.getString(StringDecoder.decode("", ""))
                // A missing limit field falls back to DEFAULT_LIMIT, which is 3.
                val limit = obj.optInt(StringDecoder.decode("", ""), DEFAULT_LIMIT)
                // Reuse the cached entry only when all parsed fields still match
                val entry = if (existing == null || existing.status != status || existing.timestamp != timestamp || existing.url != url) CacheEntry(
                    status,
                    timestamp,
                    url,
                    displayTitle,
                    limit = limit
                ) else existing
                // The map is written even when the entry is reused; a changed limit alone keeps
                // the old entry with its old limit.
                cache.put(displayTitle, entry)
                entry
            } catch (e: Exception) {
                // Any parse failure, including null json, gives a default entry that is not put in
                // the cache.
                CacheEntry(displayTitle = displayTitle)
            }
        }

        fun store(key: String) {
            MmkvPrefs.putString(key, ClockUtils.todayString())
        }

        fun load(key: String): String {
            return MmkvPrefs.getString(key, "") ?: ""
        }
    }
}
