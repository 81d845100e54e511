/*
 * Keeps settings in three places: persistent key/value rows behind a content provider, a Bundle
 * kept in memory for session strings, and in-memory maps. Writes turn each supported value into
 * text and insert a row with key and value columns. Reads query by key and parse the text back,
 * falling back to a default. The int helpers take the context from AppContextHolder, so it must be
 * ready before they run. Provider failures are caught and come back as false, null or the default.
 */
package evlenia

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

object ProviderSettingsStore {
    private val keyName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Decoded values that are not kept
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val intKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Decoded values that are not kept
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val keyColumn = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val valueColumn = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val sessionBundle = Bundle()
    private val memoryCache = ConcurrentHashMap<String, Any?>()
    private var sharedMap: Map<String, String>? = null

    fun createTable(db: SQLiteDatabase) {
        val sql = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        db.execSQL(sql)
    }

    fun <T> storeValue(context: Context, key: String, value: T): Boolean {
        val cv = ContentValues(2)
        cv.put(keyColumn, key)

        // Every supported type is stored as text, e.g. true becomes "true" and 3.5f becomes "3.5".
        // Any other type returns false before the provider is touched.
        when (value) {
            is String -> cv.put(valueColumn, value)
            is Int -> cv.put(valueColumn, value.toString())
            is Boolean -> cv.put(valueColumn, value.toString())
            is Float -> cv.put(valueColumn, value.toString())
            is Double -> cv.put(valueColumn, value.toString())
            is Long -> cv.put(valueColumn, value.toString())
            else -> return false
        }

        return try {
            val uri = ProviderUris.getSettingsUri(context)
            // Success means the provider returned a row Uri. A null Uri or a thrown exception
            // gives false.
            context.contentResolver.insert(uri, cv) != null
        } catch (e: Exception) {
            false
        }
    }

    fun queryValue(context: Context, key: String): String? {
        var cursor: Cursor? = null
        var result: String? = null
        try {
            cursor = context.contentResolver.query(
                ProviderUris.getSettingsUri(context),
                null,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                arrayOf(key),
                null
            )
            // Only the first matching row is read; with no row the result stays null.
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(valueColumn)
                result = cursor.getString(index)
            }
        } catch (e: Exception) {
        } finally {
            // Close has its own guard, so a failing close cannot hide a result already read.
            try {
                cursor?.close()
            } catch (e: Exception) {
            }
        }
        return result
    }

    fun getIntValue(context: Context, key: String, def: Int): Int {
        val v = queryValue(context, key)
        return try {
            // A stored "42" gives 42. A stored "abc" throws NumberFormatException and falls back
            // to def, and a missing key also gives def.
            v?.toInt() ?: def
        } catch (e: Exception) {
            def
        }
    }

    fun storeString(context: Context, value: String) {
        storeValue(context, keyName, value)
    }

    fun storeSessionString(value: String?) {
        sessionBundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    fun putSessionString(value: String?) {
        sessionBundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * Returns -1 when nothing parseable is stored under intKey.
     */
    fun getStoredInt(): Int {
        val ctx = AppContextHolder.getContext()
        return getIntValue(ctx, intKey, -1)
    }

    fun saveInt(value: Int) {
        val ctx = AppContextHolder.getContext()
        storeValue(ctx, intKey, value)
    }

    fun getSessionStringOne(): String? {
        return sessionBundle.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getSessionStringTwo(): String? {
        return sessionBundle.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun putMemoryString(key: String, value: String?) {
        memoryCache[key] = value
    }

    fun getMemoryString(key: String?): String? {
        val v = memoryCache[key]
        // Entries that are not Strings read back as null instead of failing the cast.
        return v as? String
    }

    fun removeMemoryValue(key: String?) {
        memoryCache.remove(key)
    }

    fun setSharedMap(map: Map<String, String>?) {
        sharedMap = map
    }

    fun getSharedMap(): Map<String, String>? = sharedMap

    /**
     * The memory cache is not cleared here. sharedMap is emptied only when it is a HashMap or a
     * subclass of one; other Map types are left as they are.
     */
    fun clearCaches() {
        sessionBundle.clear()
        (sharedMap as? HashMap<*, *>)?.clear()
    }
}
