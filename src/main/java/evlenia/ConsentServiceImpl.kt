package evlenia

/**
 * Keeps the user's consent string (IAB TCF) that the consent flow stores.
 * [storedCount]: -1 when remote config turns the consent flow off, 1 once a string is stored,
 * 0 before.
 */
object ConsentServiceImpl {

    @JvmStatic
    val storedCount: Int
        get() = when {
            ConfigSource.getLong(AdKeys.KEY_CONSENT_ENABLED, 1) == 0L -> -1
            MmkvPrefs.getString(AdKeys.KEY_CONSENT_STRING, "").isNullOrEmpty() -> 0
            else -> 1
        }

    @JvmStatic
    fun storeConsent(consentString: String) {
        MmkvPrefs.putString(AdKeys.KEY_CONSENT_STRING, consentString)
    }

    @JvmStatic
    fun getConsentString(): String = MmkvPrefs.getString(AdKeys.KEY_CONSENT_STRING, "") ?: ""
}
