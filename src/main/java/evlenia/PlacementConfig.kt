/*
 * Holds three integer flags, each counted as enabled only when it equals 1; the default -1 reads
 * as disabled.
 */
package evlenia

import org.json.JSONObject

class PlacementConfig(
    val appOpenFlag: Int = -1,
    val interstitialFlag: Int = -1,
    val bannerFlag: Int = -1
) {

    fun isAppOpenEnabled(): Boolean {
        return this.appOpenFlag == 1
    }

    fun isBannerEnabled(): Boolean {
        return this.bannerFlag == 1
    }

    fun isInterstitialEnabled(): Boolean {
        return this.interstitialFlag == 1
    }

    companion object {
        val key = StringDecoder5.decode("", "")

        /**
         * A missing key, a non-integer value or invalid JSON makes getInt or JSONObject throw, and
         * the catch then returns an all -1 (all disabled) config.
         */
        fun fromJson(str: String): PlacementConfig {
            return try {
                val jsonObject = JSONObject(str)
                PlacementConfig(
                    jsonObject.getInt(StringDecoder5.decode("", "")),
                    jsonObject.getInt(StringDecoder5.decode("", "")),
                    jsonObject.getInt(StringDecoder5.decode("", ""))
                )
            } catch (e: Exception) {
                PlacementConfig()
            }
        }
    }
}
