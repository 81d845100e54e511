/*
 * Builds a versioned JSON object whose "aps" entry carries a timestamp, a fresh random id and the
 * wrapped metrics, adding device and stats fields only when the metrics report themselves enabled.
 */
package evlenia

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

open class MetricsPayload(
    val metrics: MetricsWrapper,
) {
    fun buildPayload(): JSONObject {
        val payload = JSONObject()
        payload.put("v", 1)
        val apps = JSONObject()
        apps.put("t", System.currentTimeMillis())
        apps.put("id", UUID.randomUUID().toString())
        if (metrics.isEnabled) {
            val components = AppComponents.instance
            apps.put("di", components.deviceInfo.buildDeviceKey())
            apps.put("s", components.stats.resolve())
        }
        // The single metrics object still goes inside an array under "m", so it always holds
        // exactly one element.
        val metricsArray = JSONArray()
        metricsArray.put(metrics.toJson())
        apps.put("m", metricsArray)
        payload.put("aps", apps)
        return payload
    }
}
