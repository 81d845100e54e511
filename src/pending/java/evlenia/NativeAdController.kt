/*
 * Loads a native ad for one placement and relays the result to the inherited load callback.
 * applyParams must run first. It stores the placement, bidding and source ids, and on an empty
 * placement it reports an error and stops. Otherwise it initializes consent and calls requestAd.
 * requestAd builds a NativeAdHolder whose listener reports success or failure before forwarding to
 * loadCallback, and the getters then read that holder's ad info.
 */
package evlenia

import android.text.TextUtils
import com.anythink.nativead.api.ATNative

class NativeAdController : BaseAdController() {

    companion object {
        @JvmField
        val TAG = StringDecoder4.decode("", "")
    }

    private var holder: NativeAdHolder? = null
    private var placementId: String? = null
    private var bidding = false

    override fun applyParams(params: Map<String, @JvmSuppressWildcards Any?>?) {
        placementId = params?.get(PrefKeys.PLACEMENT_ID_KEY) as? String
        val consentKey = params?.get(PrefKeys.AdKeySet.TYPE_KEY) as? String
        bidding = params?.get(PrefKeys.AdKeySet.BIDDING_KEY) as? Boolean ?: false
        sourceId = params?.get(PrefKeys.AdKeySet.SOURCE_ID_KEY) as? String
        if (sourceId != null) AppSettings.getInstance().setPlacementId(sourceId!!)

        if (TextUtils.isEmpty(placementId)) {
            loadCallback?.onAdLoadError(RequestFactory.ERROR_EMPTY_PLACEMENT, StringDecoder4.decode("", ""))
            return
        }
        ConsentInitializer.getInstance().initIfNeeded()
        requestAd()
    }

    fun requestAd() {
        // Prefers the current activity and falls back to a context. The request is abandoned with
        // an error only when neither exists.
        val activity = ActivityHolder.getInstance().getActivity()
            ?: ActivityHolder.getContext()
        if (activity == null) {
            loadCallback?.onAdLoadError(RequestFactory.ERROR_NO_CONTEXT, StringDecoder4.decode("", ""))
            return
        }
        // Each call replaces holder with a new one, so the getters and release refer to the latest
        // request.
        holder = NativeAdHolder(
            activity,
            placementId,
            object : NativeAdHolder.NativeAdListener {
                override fun onAdLoaded(atNative: ATNative?, adObject: BaseAdCard?) {
                    val adInfo = atNative?.checkAdStatus()?.atTopAdInfo
                    // Success is reported with code 200 and, when present, the network name and
                    // placement of the top ad info, before the ad reaches the caller.
                    reportSuccess(
                        200,
                        StringDecoder4.decode("", ""),
                        adInfo?.networkName,
                        adInfo?.networkPlacementId
                    )
                    loadCallback?.onAdLoaded(adObject)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    reportFailure(errorCode, errorMsg)
                    loadCallback?.onAdLoadError(errorCode.toString(), errorMsg)
                }
            }
        )
        holder!!.loadAd()
        trackRequest()
    }

    override fun getUnitType(): String = ConsentInitializer.getInstance().getConsentKey()

    override fun getToken(): String = ConsentInitializer.getInstance().getToken()

    override fun getNetworkPlacementId(): String = holder?.getAdInfo()?.networkPlacementId ?: ""

    override fun getPlacementId(): String? = placementId

    override fun getNetworkName(): String {
        // Without a holder or ad info, the firm id defaults to 0 before the name lookup.
        val firmId = holder?.getAdInfo()?.networkFirmId ?: 0
        return AdEventTracker.getInstance().getNetworkNameById(firmId)
    }

    override fun release() {
        holder?.release()
    }
}
