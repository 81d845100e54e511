package evlenia

import android.text.TextUtils
import android.view.View
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Banner ad backed by the Anythink (TopOn) SDK's [ATBannerView].
 */
class AnythinkBannerAd : AdBannerBase() {
    override val appId: String
        get() = ConsentInitializer.instance().description

    override val token: String
        get() = ConsentInitializer.instance().token

    /** The placement ID used to load this ad. */
    override var placementId: String? = null

    override fun getNetworkPlacementId(): String =
        adInfo?.networkPlacementId.orEmpty()

    /** Information about the currently shown ad. */
    private var adInfo: ATAdInfo? = null

    /** The underlying Anythink SDK banner view */
    private var bannerView: ATBannerView? = null

    private val logTag: String = StringDecoder.decode("", "")

    /**
     * Reads the placement ID from [config] and starts loading the banner on the UI thread.
     *
     * @param config Map containing ad unit details, including the placement ID.
     */
    override fun loadAd(config: Map<String, Any?>?) {
        placementId = config?.get(PrefKeys.PLACEMENT_ID) as? String
        if (TextUtils.isEmpty(placementId)) {
            loadCallback?.onAdLoadError(
                RequestFactory.ERROR_NO_PLACEMENT,
                StringDecoder.decode("", "")
            )
            return
        }

        // Lazy initialize
        ConsentInitializer.instance().initIfNeeded()

        // Execute load in UI task
        ActivityHolder.instance().runOnUi {
            loadBannerAd(config)
        }
    }

    /**
     * Creates the ATBannerView, registers its listener and starts loading.
     */
    private fun loadBannerAd(config: Map<String, Any?>?) {
        val context = ActivityHolder.instance().getActivity() ?: ActivityHolder.getContext()

        if (context == null) {
            loadCallback?.onAdLoadError(
                RequestFactory.ERROR_NO_ACTIVITY,
                StringDecoder.decode("", "")
            )
            return
        }

        // Create banner ad size
        val sizeStr = config!![PrefKeys.AdKeySet.SIZE]?.toString() ?: ""
        val size = when (sizeStr) {
            PrefKeys.BannerSize.BANNER_320_50 -> Pair(320, 50)
            PrefKeys.BannerSize.BANNER_320_100 -> Pair(320, 100)
            PrefKeys.BannerSize.BANNER_320_250 -> Pair(320, 250)
            PrefKeys.BannerSize.BANNER_468_60 -> Pair(468, 60)
            PrefKeys.BannerSize.BANNER_728_90 -> Pair(728, 90)
            else -> Pair(320, 50) // default for unknown size
        }

        bannerView = ATBannerView(context)
        bannerView?.setPlacementId(placementId)

        // Construct localExtra map with banner size
        val localExtra = HashMap<String, Any>()
        localExtra[StringDecoder.decode("", "")] = size.first
        localExtra[StringDecoder.decode("", "")] = size.second
        bannerView?.setLocalExtra(localExtra)

        // Set the listener to catch results and internal ad events
        bannerView?.setBannerAdListener(object : ATBannerListener {
            override fun onBannerClicked(info: ATAdInfo?) {
                adListener?.onBannerAdClick()
            }

            override fun onBannerAutoRefreshFail(error: AdError) {
            }

            override fun onBannerAutoRefreshed(info: ATAdInfo?) {
            }

            override fun onBannerClose(info: ATAdInfo?) {
                adListener?.onBannerAdClose()
            }

            override fun onBannerFailed(error: AdError) {
                val errorCode = error.code?.toIntOrNull() ?: 0

                reportLoadFailure(
                    errorCode,
                    error.getFullErrorInfo()
                )
                loadCallback?.onAdLoadError(
                    error.code,
                    error.getFullErrorInfo()
                )
            }

            override fun onBannerLoaded() {
                val topInfo = bannerView?.checkAdStatus()?.getATTopAdInfo()

                reportLoadSuccess(
                    resultCode = 200,
                    msg = StringDecoder.decode("", ""),
                    networkId = topInfo?.getNetworkName(),
                    networkPlacementId = topInfo?.getNetworkPlacementId()
                )

                // Notify successful load
                loadCallback?.onAdLoaded(null)
            }

            override fun onBannerShow(info: ATAdInfo?) {
                adInfo = info
                AdEventTracker.instance().trackShow(adUnitId, info)
                adListener?.onBannerAdShow()
            }
        })

        bannerView?.loadAd()

        onLoadRequested()
    }

    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Releases the banner view and the shown ad info.
     */
    override fun destroy() {
        bannerView?.destroy()
        adInfo = null
    }

    /**
     * Returns the network name of the shown ad.
     */
    override fun getNetworkName(): String {
        return AdEventTracker.instance().getNetworkNameById(adInfo?.networkFirmId ?: 0)
    }

    override fun getView(): View? {
        return bannerView
    }
}
