package evlenia

import com.iabtcf.decoder.TCString
import com.iabtcf.v2.PublisherRestriction
import com.iabtcf.v2.RestrictionType

class GdprConsent {
    companion object {
        // Vendor ID looked up in the vendor consent and the publisher restrictions
        val VENDOR_ID = 793
        /**
         * Inclusive lower bound: vendor list version 51 is supported, 50 is not.
         */
        val MIN_VENDOR_LIST_VERSION = 51
    }

    var gdprApplies: Boolean? = null
    private var tcString: TCString? = null
    private var version: Int? = null
    private var purposeOneConsent: Boolean? = null
    var allowed: Boolean = false
        private set
    private var vendorConsent: Boolean? = null
    private var vendorListVersion: Int? = null
    var consentStringPresent = false
        private set
    private var publisherRestrictions: List<PublisherRestriction>? = null

    fun parseConsent(tcfConsentString: String?) {
        // Earlier results are cleared first, so a null or undecodable string cannot keep the
        // previous consent. Version is not cleared, but isVersionTwo also requires tcString, which
        // is.
        publisherRestrictions = null
        vendorConsent = null
        vendorListVersion = null
        purposeOneConsent = null
        tcString = null
        // Set before decoding, so it stays true even when decoding fails. In that case tcString
        // stays null and allowed ends up false.
        consentStringPresent = tcfConsentString != null
        try {
            if (tcfConsentString != null) {
                tcString = TCString.decode(tcfConsentString)
                tcString?.let {
                    version = it.version
                    purposeOneConsent = it.purposesConsent?.contains(1)
                    vendorListVersion = it.vendorListVersion
                    vendorConsent = it.vendorConsent?.contains(VENDOR_ID)
                    publisherRestrictions = it.publisherRestrictions
                }
            }
        } catch (th: Throwable) {
            logMessage(
                this,
                LogLevel.FATAL,
                LogMode.LOG,
                "Error parsing the GDPR String",
                null
            )
        }
        updateAllowed()
    }

    val isGdprApplies: Boolean
        get() = gdprApplies == true

    private val isVendorConsentGranted: Boolean
        get() = vendorConsent == true

    private val isPurposeOneConsentGranted: Boolean
        get() = purposeOneConsent == true

    private val isVendorListVersionSupported: Boolean
        /**
         * A missing vendor list version counts as supported.
         */
        get() {
            val vendorVersion = vendorListVersion ?: return true
            return vendorVersion >= MIN_VENDOR_LIST_VERSION
        }

    /**
     * Returns true if a TCF string is present and its version is 2
     */
    private val isVersionTwo: Boolean
        get() = tcString != null && version == 2

    /**
     * Sets [allowed] when all of these hold:
     * - gdprApplies is true or unknown, or a consent string has been given
     * - the TCF string is present and its version is 2
     * - purpose 1 is granted
     * - the vendor list version is supported
     * - publisher restrictions allow purpose 1 for the vendor, or else the vendor consent is granted
     */
    private fun updateAllowed() {
        // When gdprApplies is false and no consent string was given, this is always false.
        allowed = (isGdprApplies || gdprApplies == null || consentStringPresent)
                && isVersionTwo && isPurposeOneConsentGranted
                && isVendorListVersionSupported
                && isPublisherRestrictionAllowed
    }

    val isPublisherRestrictionAllowed: Boolean
        get() {
            if (!publisherRestrictions.isNullOrEmpty()) {
                // A purpose 1 restriction that lists this vendor allows it without vendor consent,
                // unless its type is NOT_ALLOWED or REQUIRE_LEGITIMATE_INTEREST. Otherwise the
                // result falls back to vendor consent.
                publisherRestrictions?.forEach { publisherRestriction ->
                    if (publisherRestriction.purposeId == 1 && publisherRestriction.vendorIds != null
                            && publisherRestriction.vendorIds.contains(VENDOR_ID)
                            && publisherRestriction.restrictionType != RestrictionType.NOT_ALLOWED
                            && publisherRestriction.restrictionType != RestrictionType.REQUIRE_LEGITIMATE_INTEREST
                    ) {
                        return true
                    }
                }
            } else {//If there are no restrictions, check publisher restriction with vendorConsent
                return isVendorConsentGranted
            }
            return isVendorConsentGranted
        }

    fun setGdprAppliesFrom(gdprAppliesInt: Int?) {
        // 1 maps to true, any other number to false, and null to unknown.
        gdprApplies = gdprAppliesInt?.let { gdpr ->
            gdpr == 1
        }
    }

}
