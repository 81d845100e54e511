/*
 * Holds one metrics event, made of a name with an optional value and extra attributes, and
 * serializes it to a JSON object with the keys n, t, vl and ext.
 */
package evlenia

import org.json.JSONException
import org.json.JSONObject

data class MetricsEventInfo(
    /* Event name */
    @JvmField val name: String,

    @JvmField val value: String? = null,

    @JvmField val extraAttrs: JSONObject? = null
) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()

        json.put("n", name)
        // The timestamp is read on every call, so repeated toJson calls give different t values.
        json.put("t", System.currentTimeMillis())

        // Null fields are left out of the JSON rather than written as null.
        if (value != null) {
            json.put("vl", value)
        }

        if (extraAttrs != null) {
            json.put("ext", extraAttrs)
        }

        return json
    }

    override fun toString(): String {
        return "ApsMetricsCustomEventInfo(name=$name, value=$value, extraAttrs=$extraAttrs)"
    }
}
