/*
 * Checks the status envelope of a response body before handing the raw body to a subclass's
 * parseData. A nonzero status notifies ServiceHub2's listener and throws ApiException2 with that
 * code, except -4112, which is the default used when the field is absent. Empty or malformed
 * bodies throw with -4115.
 */
package evlenia

import android.app.Application
import org.json.JSONObject

abstract class BaseJsonParser<T> : Resolver<T> {
    var json: JSONObject? = null
    /**
     * Read once at construction, so it stays null if no session was active then.
     */
    protected var context: Application? = ServiceHub2.context2?.context
    private var statusCode = 0
    private var message = ""

    override fun resolve(flag: Boolean, body: String?): T {
        if (body.isNullOrEmpty()) {
            throw ApiException2(-4115, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        try {
            val jsonObject = JSONObject(body)
            json = jsonObject
            statusCode = jsonObject.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -4112)
            message = jsonObject.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (statusCode != 0 && statusCode != -4112) {
                ServiceHub2.handler?.onEvent(context, statusCode, message)
                throw ApiException2(statusCode, message)
            }
        } catch (e: ApiException2) {
            // Rethrown as is, so status errors keep their own code instead of being wrapped as
            // -4115.
            throw e
        } catch (e: Exception) {
            throw ApiException2(-4115, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
        return parseData(body)
    }

    abstract fun parseData(data: String?): T
}
