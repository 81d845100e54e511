/*
 * Base for records stamped with the creation time in epoch milliseconds; subclasses supply kind()
 * and may override the JSON form.
 */
package evlenia

import org.json.JSONObject

abstract class TimedRecord(val timestamp: Long = System.currentTimeMillis()) {
    abstract fun kind(): String
    open fun isTransient(): Boolean = false
    open fun toJson(): JSONObject = JSONObject().apply { put("", timestamp) }
}
