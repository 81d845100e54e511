package evlenia

import android.os.Bundle
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters

class AdParameters(
    @JvmField var adConfig: AdConfig2,
) : MaxAdapterInitializationParameters, MaxAdapterResponseParameters,
    MaxAdapterSignalCollectionParameters {

    override fun getAdFormat(): MaxAdFormat {
        // Map the configured ad key to a MaxAdFormat
        return when (adConfig.categoryLabel) {
            AdKeys.KEY_INTERSTITIAL -> MaxAdFormat.INTERSTITIAL
            AdKeys.KEY_APP_OPEN -> MaxAdFormat.APP_OPEN
            else -> MaxAdFormat.INTERSTITIAL
        }
    }

    override fun getAdUnitId(): String {
        // Return the ad unit or placement id for the network
        return adConfig.value
    }

    override fun getServerParameters(): Bundle {
        if (adConfig.firstHasMarkerB) {
            val bundle = Bundle()
            bundle.putString(
                StringDecoder3.decode("", ""),
                ""
            )
            bundle.putString(StringDecoder3.decode("", ""), adConfig.getSessionFlag())
            bundle.putString(StringDecoder3.decode("", ""), adConfig.getLocalizedLabel())
            return bundle
        }
        return Bundle()
    }


    override fun hasUserConsent(): Boolean {
        // Return whether user has given consent
        return true
    }

    override fun isAgeRestrictedUser(): Boolean {
        // Return whether user is age restricted
        return false
    }

    override fun isDoNotSell(): Boolean {
        // Return whether user has opted out from the sale of personal information
        return false
    }

    override fun getCustomParameters(): Bundle {
        // Return a bundle with custom adapter-specific parameters
        return Bundle()
    }

    override fun getConsentString(): String? {
        return null
    }

    override fun isTesting(): Boolean {
        return false
    }

    override fun getLocalExtraParameters(): Map<String, Any> {
        return LinkedHashMap()
    }

    override fun getThirdPartyAdPlacementId(): String {
        // Return the third-party placement id for the network
        return adConfig.value
    }

    private var bidResponse: String = ""

    override fun getBidResponse(): String {
        return bidResponse
    }

    private var bidExpirationMillis = 30 * 1000L

    override fun getBidExpirationMillis(): Long {
        return bidExpirationMillis
    }
}
