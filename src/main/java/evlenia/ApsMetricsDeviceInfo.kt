/*
 * Holds optional device attributes and writes them to a JSONObject together with the fixed
 * platform and app type, the SDK level, the manufacturer and the model. Each optional field is
 * written only when it is not null, so an unset attribute is left out of the JSON rather than
 * stored as null.
 */
package evlenia

import android.os.Build
import org.json.JSONObject

internal data class ApsMetricsDeviceInfo(
    var platformCategory: String? = null,
    var screenSize: String? = null,
    var deviceType: String? = null,
    var connectionType: String? = null,
    var platformCategoryVersion: String? = null,
) {
    var platform: String = "android"

    var appType: String = "app"

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("", platform)
        jsonObject.put("", appType)
        jsonObject.put("", Build.VERSION.SDK_INT.toString())
        jsonObject.put("", Build.MANUFACTURER)
        jsonObject.put("", Build.MODEL)
        // Copying the var property into a local lets the compiler smart-cast it to non-null for
        // put.
        val platformCategoryVersion = platformCategoryVersion
        if (platformCategoryVersion != null) {
            jsonObject.put(
                "", platformCategoryVersion
            )
        }
        val platformCategory = platformCategory
        if (platformCategory != null) {
            jsonObject.put(
                "", platformCategory
            )
        }
        val screenSize = screenSize
        if (screenSize != null) {
            jsonObject.put("", screenSize)
        }
        val deviceType = deviceType
        if (deviceType != null) {
            jsonObject.put("", deviceType)
        }
        val connectionType = connectionType
        if (connectionType != null) {
            jsonObject.put(
                "", connectionType
            )
        }
        return jsonObject
    }

    /**
     * Lists only the constructor fields, so platform and appType do not appear in the output.
     */
    override fun toString(): String =
        "ApsMetricsDeviceInfo(platformCategory=$platformCategory, screenSize=$screenSize, deviceType=$deviceType, connectionType=$connectionType, platformCategoryVersion=$platformCategoryVersion)"
}
