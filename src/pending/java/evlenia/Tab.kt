/*
 * Models one cached browser-tab record and moves it between three forms: a JSON object read by
 * fromJson, ContentValues written to the content provider at BrowserUris.getCacheUri, and a map of
 * changed fields. fromJson builds a Tab and decodes its nested tag, count, reminder and schedule
 * values. updateInDatabase writes this instance's fields over the row matched by recordKey.
 * saveToProvider either inserts this instance as a new row or, when a row already exists, updates
 * only the columns in which the other Tab differs, using the same comparisons that diffFields
 * turns into a map. Both provider methods catch every Throwable and report the outcome only as a
 * Boolean.
 */
package evlenia

import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Neither provider method writes rank, position or sortOrder, so they live only in memory;
 * fromJson also never sets sortOrder, so a parsed Tab keeps its default of -1, and data-class
 * equality still compares it.
 */
data class Tab(
    var recordKey: String? = null,
    var rank: Int = 0,
    var position: Int = -1,
    var revision: Int = 0,
    var title: String? = null,
    var url: String? = null,
    var summary: String? = null,
    var iconUrl: String? = null,
    var author: String? = null,
    var description: String? = null,
    var thumbnail: String? = null,
    var path: String? = null,
    var label: String? = null,
    var counts: Map<String, Snapshot>? = null,
    var reminder: Reminder? = null,
    var settings: Schedule? = null,
    var tags: List<String>? = null,
    var sortOrder: Int = -1
) {
    companion object {
        /**
         * Only the record key is read with getString, so a missing key throws JSONException; every
         * other scalar uses optInt or optString, which give 0 or an empty string when the key is
         * absent.
         */
        @Throws(JSONException::class)
        fun fromJson(obj: JSONObject): Tab {
            // Tags arrive as a string that itself holds a JSON array, not as a nested array; the
            // key must be present and non-null, and an empty string or a parse failure yields null
            // tags instead of throwing.
            val tagList: ArrayList<String>? = if (obj.has(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())) && !obj.isNull(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))) {
                val arr = try {
                    val raw = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))
                    if (!TextUtils.isEmpty(raw)) JSONArray(raw) else null
                } catch (e: Exception) { null }
                arr?.let {
                    val list = ArrayList<String>(it.length())
                    for (i in 0 until it.length()) {
                        // Each element must be a JSON object, and the tag is one string field
                        // inside it; non-object elements are skipped, so a plain string array such
                        // as ["a"] yields an empty list, not null.
                        it.optJSONObject(i)?.let { item -> list.add(item.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))) }
                    }
                    list
                }
            } else null

            // Counts are a nested object whose keys each map to a Snapshot built by
            // Snapshot.converter; if the value under the key is not an object, optJSONObject gives
            // null and counts stays null.
            val countsMap: Map<String, Snapshot>? = if (obj.has(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))) {
                obj.optJSONObject(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))?.let { countsObj ->
                    val map = HashMap<String, Snapshot>()
                    val keys = countsObj.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        // optJSONObject(k) gives null for a value that is not an object, and that
                        // null is passed straight to the converter.
                        map[k] = Snapshot.converter.fromJson(countsObj.optJSONObject(k))
                    }
                    map
                }
            } else null

            // Reminder and schedule are stored as JSON strings and decoded by their own fromJson
            // helpers; tags and counts come from the blocks above.
            return Tab(
                recordKey = obj.getString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                rank = obj.optInt(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                position = obj.optInt(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                revision = obj.optInt(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                title = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                url = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                summary = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                iconUrl = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                author = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                description = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                thumbnail = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                path = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                label = obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())),
                counts = countsMap,
                reminder = Reminder.fromJson(obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))),
                settings = Schedule.fromJson(obj.optString(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))),
                tags = tagList
            )
        }
    }

    /**
     * Writes every column this class stores, from this instance, over the row whose key column
     * equals recordKey. Counts, settings and reminder are added only when non-null, and tags only
     * when non-empty, so those columns keep their stored values otherwise. Returns true only when
     * at least one row changed; any exception gives false.
     */
    fun updateInDatabase(context: Context): Boolean {
        var rowsUpdated = 0
        try {
            val values = ContentValues()
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), title)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), recordKey)
            // A constant 1 is written to this column on every full write; saveToProvider's insert
            // path writes the same constant.
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), 1)
            counts?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Snapshot.converter.toJson(it)) }
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), url)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), summary)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), iconUrl)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), author)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), description)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), label)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), path)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), thumbnail)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), title)
            values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), revision)
            tags?.let { if (it.isNotEmpty()) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), JSONArray(it).toString()) }
            settings?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Schedule.toJson(it)) }
            reminder?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Reminder.toJson(it)) }
            if (values.size() > 0) {
                // The selection is the key column followed by a single "?" placeholder, bound to
                // recordKey, so only rows with that key are updated.
                rowsUpdated = context.contentResolver.update(
                    BrowserUris.getCacheUri(context),
                    values,
                    ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + "?",
                    arrayOf(recordKey)
                )
            }
        } catch (_: Throwable) {
        }
        return rowsUpdated > 0
    }

    /**
     * Builds a labelled dump of the fields; null fields print as "null" through string
     * concatenation, and sortOrder is left out.
     */
    override fun toString(): String {
        return ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + recordKey +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + rank +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + position +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + revision +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + title +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + url +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + summary +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + iconUrl +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + author +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + description +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + thumbnail +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + path +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + label +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + tags +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + settings +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + reminder +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + counts +
            ah0.rrwsrrtt(byteArrayOf(), byteArrayOf())
    }

    /**
     * Treats this Tab as the stored state and other as the new one, and maps each changed column
     * key to other's value as a string. Strings are compared with TextUtils.equals, so two nulls
     * count as equal. For example, revision 3 here and 5 in other adds an entry with the value
     * "5".
     */
    fun diffFields(other: Tab): Map<String, String?> {
        val map = HashMap<String, String?>()
        if (revision != other.revision) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.revision.toString()
        if (!TextUtils.equals(title, other.title)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.title
        if (!TextUtils.equals(url, other.url)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.url
        if (!TextUtils.equals(summary, other.summary)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.summary
        if (!TextUtils.equals(iconUrl, other.iconUrl)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.iconUrl
        if (!TextUtils.equals(author, other.author)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.author
        if (!TextUtils.equals(description, other.description)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.description
        if (!TextUtils.equals(thumbnail, other.thumbnail)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.thumbnail
        if (!TextUtils.equals(path, other.path)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.path
        val currentTags = tags
        // Tags, settings and reminder follow a different rule from the scalar checks: a null
        // current value always counts as changed, but an entry is added only when other's value is
        // non-null (and, for tags, non-empty). With tags ["a"] here and null in other, no entry
        // appears, so clearing these fields never shows up in the map.
        if (currentTags == null || currentTags != other.tags) {
            other.tags?.let { if (it.isNotEmpty()) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = JSONArray(it).toString() }
        }
        val currentSettings = settings
        if (currentSettings == null || currentSettings != other.settings) {
            other.settings?.let { map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = Schedule.toJson(it) }
        }
        val currentReminder = reminder
        if (currentReminder == null || currentReminder != other.reminder) {
            other.reminder?.let { map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = Reminder.toJson(it) }
        }
        // Rank, position and counts are never compared, so changes to them produce no entry.
        if (!TextUtils.equals(label, other.label)) map[(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()))] = other.label
        return map
    }

    /**
     * Inserts or patches the provider row for recordKey. Returns true for an insert whose result
     * URI has at least two path segments, or for an update that touched at least one row; any
     * exception gives false.
     */
    fun saveToProvider(context: Context, other: Tab?, isNew: Boolean): Boolean {
        var changed = 0
        try {
            var shouldInsert = isNew
            if (!shouldInsert) {
                // When isNew is false, a query by key decides between insert and update; if the
                // provider returns no cursor, shouldInsert stays false and the update path runs.
                context.contentResolver.query(
                    BrowserUris.getCacheUri(context),
                    null,
                    ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + "?",
                    arrayOf(recordKey),
                    null
                )?.let { cursor ->
                    try {
                        // An empty cursor means no row exists yet, so the method switches to
                        // insert; an exception while reading leaves the choice unchanged, and the
                        // cursor is closed in either case.
                        if (!cursor.moveToFirst()) shouldInsert = true
                    } catch (e: Exception) {
                    } finally {
                        IoUtils.closeQuietly(cursor)
                    }
                }
            }
            // Without another Tab there is nothing to compare for an update, so an existing row is
            // left alone.
            if (other == null && !shouldInsert) return false
            val values = ContentValues()
            // Only a new row gets this Tab's title, record key, the constant 1 and counts from
            // this block; the update path never writes the record key, the constant or counts.
            if (shouldInsert) {
                values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), title)
                values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), recordKey)
                values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), 1)
                counts?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Snapshot.converter.toJson(it)) }
            }
            // Each column follows one pattern: an insert takes this Tab's value, and an update
            // puts other's value only when it differs from this one.
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), url) else if (!TextUtils.equals(url, other?.url)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.url)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), summary) else if (!TextUtils.equals(summary, other?.summary)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.summary)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), iconUrl) else if (!TextUtils.equals(iconUrl, other?.iconUrl)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.iconUrl)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), author) else if (!TextUtils.equals(author, other?.author)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.author)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), description) else if (!TextUtils.equals(description, other?.description)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.description)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), label) else if (!TextUtils.equals(label, other?.label)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.label)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), path) else if (!TextUtils.equals(path, other?.path)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.path)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), thumbnail) else if (!TextUtils.equals(thumbnail, other?.thumbnail)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.thumbnail)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), title) else if (!TextUtils.equals(title, other?.title)) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.title)
            if (shouldInsert) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), revision) else if (other == null || revision != other.revision) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), other?.revision)
            // Tags, settings and reminder on update follow the same rule as in diffFields: a null
            // current value counts as changed, and only non-null values from other are written,
            // with tags also needing to be non-empty.
            if (shouldInsert) {
                tags?.let { if (it.isNotEmpty()) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), JSONArray(it).toString()) }
            } else if (tags == null || tags != other?.tags) {
                other?.tags?.let { if (it.isNotEmpty()) values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), JSONArray(it).toString()) }
            }
            if (shouldInsert) settings?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Schedule.toJson(it)) }
            else if (settings == null || settings != other?.settings) other?.settings?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Schedule.toJson(it)) }
            if (shouldInsert) reminder?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Reminder.toJson(it)) }
            else if (reminder == null || reminder != other?.reminder) other?.reminder?.let { values.put(ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()), Reminder.toJson(it)) }
            // On update, values stay empty when other matches this Tab in every compared field;
            // then no provider call is made and the method returns false.
            if (values.size() > 0) {
                if (shouldInsert) {
                    val resultUri = context.contentResolver.insert(BrowserUris.getCacheUri(context), values)
                    // The insert counts as successful only when the provider returns a URI with at
                    // least two path segments.
                    return resultUri != null && resultUri.pathSegments?.size!! >= 2
                } else {
                    changed = context.contentResolver.update(
                        BrowserUris.getCacheUri(context),
                        values,
                        ah0.rrwsrrtt(byteArrayOf(), byteArrayOf()) + "?",
                        arrayOf(recordKey)
                    )
                }
            }
        } catch (_: Throwable) {
        }
        // Reached after an update, after an insert skipped because values were empty, or after a
        // caught exception; only a positive row count gives true.
        return changed > 0
    }
}
