/*
 * Keeps integer and long counters in PrefsHelper storage behind three shared in-memory caches, and
 * turns width and height pairs to and from JSON and text. Each accessor builds its storage key by
 * appending a decoded suffix to the caller's string. Every change is written to both the cache and
 * PrefsHelper so that later reads agree. The caches live in the companion object, so all instances
 * share them.
 */
package evlenia

import org.json.JSONObject

data class Dimensions(
    var width: Int = DEFAULT_WIDTH,
    var height: Int = DEFAULT_HEIGHT
) {
    /**
     * Reads through intCache: the first call for a key loads PrefsHelper's value, or 0 when
     * absent, and later calls return the cached value without reading storage again.
     */
    fun getInt(s: String): Int {
        val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
        return intCache.getOrPut(key) {
            PrefsHelper.getInt4(key, 0)
        }
    }

    /**
     * Works the same way as getInt, but on countCache, which incrementCount and resetCount keep in
     * step with storage.
     */
    fun getCount(s: String): Int {
        val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
        return countCache.getOrPut(key) {
            PrefsHelper.getInt4(key, 0)
        }
    }

    override fun toString(): String {
        return StringDecoder5.decode("", "") + width + StringDecoder5.decode("", "") + height + ")"
    }

    companion object {
        const val DEFAULT_WIDTH = 6
        const val DEFAULT_HEIGHT = 2
        val TEXT = StringDecoder5.decode("", "")

        val intCache = HashMap<String, Int>()
        val countCache = HashMap<String, Int>()
        val longCache = HashMap<String, Long>()

        /**
         * Any failure, such as malformed JSON or a missing or non-integer field, returns the
         * default 6 by 2 size instead of throwing.
         */
        fun fromJson(jsonString: String): Dimensions {
            return try {
                val json = JSONObject(jsonString)
                Dimensions(
                    json.getInt(StringDecoder5.decode("", "")),
                    json.getInt(StringDecoder5.decode("", ""))
                )
            } catch (e: Exception) {
                Dimensions()
            }
        }

        fun reset(baseKey: String) {
            val widthKey = StringBuilder(baseKey).append(StringDecoder5.decode("", "")).toString()
            val heightKey = StringBuilder(baseKey).append(StringDecoder5.decode("", "")).toString()
            val timeKey = StringBuilder(baseKey).append(StringDecoder5.decode("", "")).toString()

            // These calls clear every entry in all three caches, not only the entries for baseKey,
            // so the next read of any key reloads from PrefsHelper.
            intCache.clear()
            countCache.clear()
            longCache.clear()

            PrefsHelper.putInt(widthKey, 0)
            PrefsHelper.putInt(heightKey, 0)
            PrefsHelper.putLong(timeKey, 0)
        }

        fun incrementCount(s: String) {
            val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
            // Falls back to storage when the key is not cached. For example, a stored 4 that is
            // not yet cached becomes 5 in both the cache and PrefsHelper.
            val current = countCache[key] ?: PrefsHelper.getInt4(key, 0)
            countCache[key] = current + 1
            PrefsHelper.putInt(key, current + 1)
        }

        fun resetCount(s: String) {
            val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
            countCache[key] = 0
            PrefsHelper.putInt(key, 0)
        }

        fun incrementInt(s: String) {
            val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
            val current = intCache[key] ?: PrefsHelper.getInt4(key, 0)
            intCache[key] = current + 1
            PrefsHelper.putInt(key, current + 1)
        }

        /**
         * Stores the current wall-clock time in milliseconds, which getLongValue later reads back
         * through longCache.
         */
        fun recordTime(s: String) {
            val currentTime = System.currentTimeMillis()
            val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
            longCache[key] = currentTime
            PrefsHelper.putLong(key, currentTime)
        }

        fun getLongValue(s: String): Long {
            val key = StringBuilder(s).append(StringDecoder5.decode("", "")).toString()
            return longCache.getOrPut(key) {
                PrefsHelper.getLong(key, 0)
            }
        }
    }
}
