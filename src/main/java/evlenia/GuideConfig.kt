/*
 * Holds guide settings for two sources, each with a switch, a text and a show time, plus a default
 * text and show time, and builds them from a JSON string. fromJson reads each key with opt
 * getters, so a missing key falls back to the same value as the constructor default. Any parse
 * failure yields an all-default instance instead of throwing. The switch getters treat only the
 * value 1 as open.
 */
package evlenia

import java.io.Serializable
import org.json.JSONObject

data class GuideConfig(
    val fbGuideSwitch: Int = -1,
    val fbGuideText: String = "",
    val fbShowTime: Long = 0,
    val amGuideSwitch: Int = -1,
    val amGuideText: String = "",
    val amShowTime: Long = 0,
    val defaultGuideText: String = "",
    val defaultShowTime: Long? = null
) : Serializable {

    companion object {
        @JvmField
        val TAG = StringDecoder5.decode("", "")

        /**
         * Returns a GuideConfig for any input: a malformed or empty string makes the JSONObject
         * constructor throw, and the catch turns that into GuideConfig().
         */
        fun fromJson(jsonStr: String): GuideConfig {
            return try {
                val json = JSONObject(jsonStr)
                // defaultShowTime is the only nullable field: an explicit JSON null or an absent
                // key gives null. The other fields take fixed fallbacks instead, for example a
                // missing time key becomes 0 and a missing switch key becomes -1.
                GuideConfig(
                    fbGuideSwitch = json.optInt(StringDecoder5.decode("", ""), -1),
                    fbGuideText = json.optString(StringDecoder5.decode("", ""), ""),
                    fbShowTime = json.optLong(StringDecoder5.decode("", ""), 0),
                    amGuideSwitch = json.optInt(StringDecoder5.decode("", ""), -1),
                    amGuideText = json.optString(StringDecoder5.decode("", ""), ""),
                    amShowTime = json.optLong(StringDecoder5.decode("", ""), 0),
                    defaultGuideText = json.optString(StringDecoder5.decode("", ""), ""),
                    defaultShowTime = StringDecoder5.decode("", "").let { if (json.isNull(it)) null else json.optLong(it) }
                )
            } catch (e: Exception) {
                GuideConfig()
            }
        }
    }

    /**
     * Only a switch value of exactly 1 counts as open; 0, the -1 default and any other number all
     * read as closed.
     */
    val isFbGuideSwitchOpen: Boolean
        get() = fbGuideSwitch == 1

    val isamGuideSwitchOpen: Boolean
        @JvmName("isamGuideSwitchOpen")
        get() = amGuideSwitch == 1

    /**
     * Writes each field after its own label string, in declaration order; a null defaultShowTime
     * is appended as the text null.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder5.decode("", ""))
            append(fbGuideSwitch)
            append(StringDecoder5.decode("", ""))
            append(fbGuideText)
            append(StringDecoder5.decode("", ""))
            append(fbShowTime)
            append(StringDecoder5.decode("", ""))
            append(amGuideSwitch)
            append(StringDecoder5.decode("", ""))
            append(amGuideText)
            append(StringDecoder5.decode("", ""))
            append(amShowTime)
            append(StringDecoder5.decode("", ""))
            append(defaultGuideText)
            append(StringDecoder5.decode("", ""))
            append(defaultShowTime)
        }
    }
}
