/*
 * Holds one performance measurement and turns it into a JSONObject, writing the status as a
 * success flag and leaving out a null status and zero duration or size.
 */
package evlenia

import org.json.JSONException
import org.json.JSONObject

open class PerfRecord(
    open val status: PerfResult? = null,
    var durationMs: Long = 0,
    var sizeBytes: Long = 0
) {
    @Throws(JSONException::class)
    open fun toJson(): JSONObject {
        return JSONObject().apply {
            status?.let { put("", it == PerfResult.Success) }
            if (durationMs != 0L) durationMs.let { put("", it) }
            if (sizeBytes != 0L) sizeBytes.let { put("", it) }
        }
    }

}
