/*
 * Adds a hostname to the base metrics event's JSON, plus a success flag once it has been set.
 */
package evlenia

import org.json.JSONException
import org.json.JSONObject

internal data class BidMetricsEvent(
    override val result: PerfResult,
    val hostname: String,
) : MetricsEvent(result) {

    var success: Boolean? = null

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = super.toJson().apply {
        put(KEY_HOSTNAME, hostname)
        // A null flag is left out of the JSON, so an unset result is not written as false.
        success?.let {
            put(KEY_SUCCESS, it)
        }
    }

    override fun toString(): String =
        "ApsMetricsPerfAaxBidEvent(result=$result, hostname=$hostname)"

    private companion object {
        const val KEY_HOSTNAME = ""
        const val KEY_SUCCESS = ""
    }
}
