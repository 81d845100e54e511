/*
 * Holds a label with an integer count and converts it to and from org.json objects, and a whole
 * map of them into one JSON string. The shared converter does all the work: toJsonString calls
 * toJson for each entry, and fromJson reads the label back and parses the count from text.
 */
package evlenia

import org.json.JSONException
import org.json.JSONObject

data class LabeledCount(var label: String? = null, var count: Int = 0) {
    override fun toString(): String {
        return "${ByteKeys.decode(byteArrayOf(), byteArrayOf())}" +
               label +
               "${ByteKeys.decode(byteArrayOf(), byteArrayOf())}" +
               count +
               ")"
    }

    class JsonCodec {
        fun toJson(labeledCount: LabeledCount?): JSONObject? {
            // A null input gives null, not an empty object.
            if (labeledCount == null) return null
            val obj = JSONObject()
            return try {
                obj.put(ByteKeys.decode(byteArrayOf(), byteArrayOf()), labeledCount.label)
                obj.put(ByteKeys.decode(byteArrayOf(), byteArrayOf()), labeledCount.count)
                obj
            } catch (ignored: JSONException) {
                // If a put throws, the object is returned with whatever was already added, so the
                // result may be partial.
                obj
            }
        }

        fun fromJson(obj: JSONObject?): LabeledCount? {
            if (obj == null) return null
            val prefCount = LabeledCount()
            prefCount.label = obj.optString(ByteKeys.decode(byteArrayOf(), byteArrayOf()))
            // The count is stored as text; an unparsable value leaves it at 0.
            try {
                prefCount.count = obj.optString(ByteKeys.decode(byteArrayOf(), byteArrayOf())).toInt()
            } catch (ignored: Exception) {
            }
            return prefCount
        }

        fun toJsonString(map: Map<String, LabeledCount>?): String {
            // A null map, an empty map and any JSONException all give an empty string.
            if (map == null || map.isEmpty()) return ""
            return try {
                val obj = JSONObject()
                for (entry in map.entries) obj.put(entry.key, toJson(entry.value))
                obj.toString()
            } catch (ignored: JSONException) {
                ""
            }
        }
    }

    companion object {
        @JvmField
        val converter = JsonCodec()
    }
}
