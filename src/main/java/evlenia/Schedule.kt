/*
 * Holds a title and subtitle pair. It compares and hashes the pair by both fields, with null
 * treated as its own value, and converts it to and from a JSON object with two keys.
 */
package evlenia

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

data class Schedule(
    var title: String? = null,
    var subtitle: String? = null
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val schedule =
            o as Schedule
        // A field matches when both sides are null or both are equal.
        if (if (title != null) title != schedule.title else schedule.title != null) return false
        return if (subtitle != null) subtitle == schedule.subtitle else schedule.subtitle == null
    }

    override fun hashCode(): Int {
        // The usual 31 multiplier keeps hashes consistent with equals, and a null field
        // contributes 0.
        var result = if (title != null) title.hashCode() else 0
        result = 31 * result + if (subtitle != null) subtitle.hashCode() else 0
        return result
    }

    override fun toString(): String {
        val info = StringBuilder()
        // The separator and subtitle are appended only when both fields are non-empty, so a
        // subtitle without a title yields an empty string.
        if (!TextUtils.isEmpty(title)) info.append(title)
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
            info.append(ByteKeys.key(byteArrayOf(), byteArrayOf()))
            info.append(subtitle)
        }
        return info.toString()
    }

    companion object {
        fun parse(json: String?): Schedule? {
            // Null, empty or malformed input returns null rather than throwing.
            if (json == null || TextUtils.isEmpty(json)) return null
            val jo = try {
                JSONObject(json)
            } catch (e: JSONException) {
                return null
            }
            val schedule = Schedule()
            // optString returns a string rather than null, and an empty one for a missing key, so
            // a parsed schedule's fields are never null.
            schedule.title = jo.optString(ByteKeys.key(byteArrayOf(), byteArrayOf()))
            schedule.subtitle = jo.optString(ByteKeys.key(byteArrayOf(), byteArrayOf()))
            return schedule
        }

        fun toJson(schedule: Schedule): String {
            val jo = JSONObject()
            try {
                // put with a null value removes the key, so a null field is left out of the
                // output; a JSONException here is swallowed, and whatever was built is returned.
                jo.put(ByteKeys.key(byteArrayOf(), byteArrayOf()), schedule.title)
                jo.put(ByteKeys.key(byteArrayOf(), byteArrayOf()), schedule.subtitle)
            } catch (e: JSONException) {
            }
            return jo.toString()
        }
    }
}
