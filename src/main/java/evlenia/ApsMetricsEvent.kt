/*
 * Wraps a TimedRecord and passes transient checks, equality and hashing through to it, while
 * toJson places the record's own JSON under the key given by its kind().
 */
package evlenia

import org.json.JSONObject

data class ApsMetricsEvent(
    val metricsEvent: TimedRecord
) {
    fun isTransient() = metricsEvent.isTransient()

    fun toJson() = JSONObject().apply {
        put(metricsEvent.kind(), metricsEvent.toJson())
    }

    override fun toString() = "ApsMetricsEvent(metricsEvent=$metricsEvent)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one even when
        // it wraps the same record.
        if (javaClass != other?.javaClass) return false
        other as ApsMetricsEvent
        return metricsEvent == other.metricsEvent
    }

    override fun hashCode(): Int {
        return metricsEvent.hashCode()
    }
}
