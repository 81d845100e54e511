package evlenia

import org.json.JSONObject

data class AdConfig2(
    val type: Int = -1,
    val key: String = "",
    val bidding: Boolean = false,
    var data: String = ""
) {
    companion object {
        private val KEY_ALPHA = StringDecoder5.decode("", "")
        private val KEY_BETA = StringDecoder5.decode("", "")
        private val KEY_GAMMA = StringDecoder5.decode("", "")
        private val KEY_DELTA = StringDecoder5.decode("", "")
        private val KEY_EPSILON = StringDecoder5.decode("", "")

        @JvmStatic
        fun parseJson(json: String, bidFlag: Boolean): AdConfig2 {
            if (json.isEmpty()) return AdConfig2()
            return try {
                val obj = JSONObject(json)
                AdConfig2(
                    type = obj.optInt(StringDecoder5.decode("", ""), -1),
                    key = obj.optString(StringDecoder5.decode("", ""), ""),
                    bidding = bidFlag
                )
            } catch (e: Exception) {
                AdConfig2()
            }
        }
    }

    /** First segment equals marker A. */
    val isTypeA: Boolean
        get() = splitParts().first == StringDecoder5.decode("", "")

    /** First segment equals marker B. */
    val isTypeB: Boolean
        get() = splitParts().first == StringDecoder5.decode("", "")

    /** First segment equals marker C. */
    val isTypeC: Boolean
        get() = splitParts().first == StringDecoder5.decode("", "")

    /** First segment equals marker D. */
    val isTypeD: Boolean
        get() = splitParts().first == StringDecoder5.decode("", "")

    /** Numeric type from JSON is exactly 1. */
    val isTypeOne: Boolean
        get() = type == 1

    /** First segment contains substring A (case-insensitive). */
    val firstHasMarkerA: Boolean
        get() = splitParts().first.contains(StringDecoder5.decode("", ""), ignoreCase = true)

    /** First segment contains substring B (case-insensitive). */
    val firstHasMarkerB: Boolean
        get() = splitParts().first.contains(StringDecoder5.decode("", ""), ignoreCase = true)

    /**
     * Valid when the key and its second segment are non-empty, the first segment
     * contains A or B and matches one of the A/B/C/D checks.
     */
    val isValid: Boolean
        get() {
            if (key.isEmpty()) return false
            val parts = splitParts()
            if (parts.second.isEmpty()) return false
            if (!parts.first.contains(StringDecoder5.decode("", ""), ignoreCase = true) &&
                !parts.first.contains(StringDecoder5.decode("", ""), ignoreCase = true)
            ) {
                return false
            }
            return isTypeB || isTypeC || isTypeA || isTypeD
        }

    /** Opaque category label derived from first segment markers. */
    val categoryLabel: String
        get() {
            val p = splitParts().first
            return when {
                p.contains(StringDecoder5.decode("", ""), ignoreCase = true) ->
                    StringDecoder5.decode("", "")
                p.contains(StringDecoder5.decode("", ""), ignoreCase = true) ->
                    StringDecoder5.decode("", "")
                else -> StringDecoder5.decode("", "")
            }
        }

    private fun splitParts(): Pair<String, String> {
        if (key.isEmpty() || !key.contains(StringDecoder5.decode("", ""))) {
            return "" to ""
        }
        val parts = key.split(StringDecoder5.decode("", ""))
        if (parts.size != 2) return "" to ""
        val (p0, p1) = parts
        return if (p0.isEmpty() || p1.isEmpty()) "" to "" else p0 to p1
    }

    /** Interstitial placements are the C and D kinds. */
    val isInterstitial: Boolean
        get() = isTypeC || isTypeD

    /** The ad settings switch the placement's unit on. */
    val isEnabled: Boolean
        get() = SettingsCache.getInstance().isEnabled(value)

    val value: String get() = splitParts().second
    fun getPriority(): Int = type
    val displayName: String get() = if (bidding) KEY_EPSILON else KEY_DELTA

    /** Label key chosen by whether the first segment contains marker A. */
    fun getLabelKey(): String = if (firstHasMarkerA) KEY_GAMMA else KEY_BETA

    fun getSessionFlag(): String {
        return RemoteConfig.getSession().isFlagged()
    }

    fun getLocalizedLabel(): String {
        return RemoteConfig.getSession().isActive()
    }
}
