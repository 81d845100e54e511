/*
 * Wraps one native ad placement. loadAd requests an ad and reports success or failure to the
 * NativeAdListener. createView then turns the loaded ad into an ATNativeAdView laid out with the
 * views of an AdViewHolder built for the slot, and it returns null when no loader exists or the ad
 * is not ready. Each call destroys and replaces the previously held NativeAd, forwards impression,
 * click and video events to the base card's notify methods, fills only the views the ad has
 * material for and hides the rest. release destroys the held ad.
 */
package evlenia

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.anythink.basead.ui.AppRatingView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.bumptech.glide.Glide

class NativeAdHolder(val context: Context, val placementId:String?, val listener:NativeAdListener?): BaseAdCard(){
    var nativeLoader: ATNative? = null
    var adShown:Boolean = false
    var adInfo:ATAdInfo? = null
    var extras:HashMap<String, Any>? = null
    var nativeAd:NativeAd? = null
    /**
     * Stays 0 unless the secondary constructor matches one of the four PrefKeys.LayoutKeys names,
     * which map to 1 through 4.
     */
    var layoutType: Int = 0
    constructor(
        context: Context,
        id: String?,
        layoutType: String?,
        loadListener: NativeAdListener?
    ) : this(context, id, loadListener) {
        // A null or empty name keeps the default 0, and any unmatched name also sets 0.
        layoutType?.let {
            if (!TextUtils.isEmpty(it)) {
                this.layoutType = if (it == PrefKeys.LayoutKeys.first) {
                    1
                } else if (it == PrefKeys.LayoutKeys.second) {
                    2
                } else if (it == PrefKeys.LayoutKeys.third) {
                    3
                } else if (it == PrefKeys.LayoutKeys.fourth) {
                    4
                } else {
                    0
                }
            }
        }
    }

    fun loadAd(){
        // The loader is built once and reused, so repeated loadAd calls send new requests through
        // the same ATNative and listener.
        nativeLoader = nativeLoader ?: ATNative(context, placementId, object : ATNativeNetworkListener{
            override fun onNativeAdLoaded() {
                listener?.onAdLoaded(nativeLoader, this@NativeAdHolder)
            }

            override fun onNativeAdLoadFail(p0: AdError) {
                // The SDK code is a string; a non-numeric code is reported as 0 together with the
                // full error info.
                listener?.onFail(p0.code.toIntOrNull() ?: 0, p0.fullErrorInfo)
            }
        })
        nativeLoader?.makeAdRequest()
    }

    override fun release() {
        super.release()
        // Destroys the ad last taken by createView; adInfo, which is set on impression, is cleared
        // as well.
        nativeAd?.destory()
        adInfo = null
    }

    override fun createView(slot:AdSlot?): View? {
        val adViewHolder = AdViewHolder.create(slot?.slotId, slot)
        // Runs on every call, before the ready check, so it happens even when no view is returned.
        ATNative.entryAdScenario(placementId, null)
        nativeLoader?.let { nativeLoader ->
            val adStatus = nativeLoader.checkAdStatus()
            // Only an explicit false returns here; a null status falls through, and a missing ad
            // then returns null on the next line.
            if(adStatus?.isReady == false){
                return null
            }
            val pullAd = nativeLoader.nativeAd ?: return null
            // The earlier ad is destroyed before the swap, so the field holds one live NativeAd,
            // which release later destroys.
            nativeAd?.destory()
            nativeAd = pullAd
            pullAd.setNativeEventListener(object : ATNativeEventListener{
                override fun onAdImpressed(p0: ATNativeAdView?, p1: ATAdInfo?) {
                    // Keeps the impression's info for the report and until release clears it.
                    adInfo = p1
                    AdSourceManager.getInstance().reportImpression(adUnitId, p1)
                    notifyImpression()
                }

                override fun onAdClicked(p0: ATNativeAdView?, p1: ATAdInfo?) {
                    notifyClick()
                }

                override fun onAdVideoStart(p0: ATNativeAdView?) {
                    notifyVideoStart()
                }

                override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
                    notifyVideoProgress(p1)
                }

                override fun onAdVideoEnd(p0: ATNativeAdView?) {
                    notifyVideoEnd()
                }
            })
            val nativeAdView = ATNativeAdView(context)
            val nativePrepareInfo = ATNativePrepareInfo()
            // Every view filled below is added here so the SDK counts taps on it as ad clicks;
            // hidden views stay out.
            val clickViewList: MutableList<View> = ArrayList()
            val title: String? = pullAd.adMaterial.title
            val titleView = adViewHolder.title
            // Each text slot is shown and registered only when the material has non-empty text and
            // the holder has the view, so an ad with no title hides the title view.
            if (!TextUtils.isEmpty(title) && titleView != null) {
                titleView.text = title
                nativePrepareInfo.titleView = titleView
                clickViewList.add(nativePrepareInfo.titleView)
                nativePrepareInfo.titleView?.visibility = View.VISIBLE
            } else {
                titleView?.visibility = View.GONE
            }
            val desc: String? = pullAd.adMaterial.descriptionText
            val descView = adViewHolder.description
            if (!TextUtils.isEmpty(desc) && descView != null) {
                descView.text = desc
                nativePrepareInfo.descView = descView
                clickViewList.add(descView)
                descView.visibility = View.VISIBLE
            } else {
                descView?.visibility = View.GONE
            }
            adViewHolder.icon?.let { icon ->
                val adIconView = pullAd.adMaterial.adIconView
                val iconUrl = pullAd.adMaterial.iconImageUrl
                // When iconUrl is empty and adIconView is an ImageView with a drawable, that
                // drawable is copied into the holder's icon; in every other case Glide is asked to
                // load iconUrl.
                if (TextUtils.isEmpty(iconUrl)) {
                    val drawable =
                        if (adIconView is ImageView) adIconView.drawable else null
                    if (drawable != null) {
                        icon.setImageDrawable((adIconView as ImageView).drawable)
                    } else {
                        Glide.with(BrowserSession.getContext()).load(iconUrl).into(icon)
                    }
                } else {
                    Glide.with(BrowserSession.getContext()).load(iconUrl).into(icon)
                }
                clickViewList.add(icon)
                // The SDK's own adIconView, not the holder's icon, is passed as iconView, while
                // the holder's icon is the one added to the click list.
                nativePrepareInfo.iconView = adIconView
            }
            val cta: String? = pullAd.adMaterial.callToActionText
            val ctaView = adViewHolder.cta
            if (!TextUtils.isEmpty(cta) && ctaView != null) {
                ctaView.text = cta
                nativePrepareInfo.ctaView = ctaView
                clickViewList.add(ctaView)
                ctaView.visibility = View.VISIBLE
            } else {
                ctaView?.visibility = View.GONE
            }
            val mediaView = pullAd.adMaterial.adMediaView
            pullAd.adMaterial.imageUrlList
            val mainImageHeight = pullAd.adMaterial.mainImageHeight
            val mainImageWidth = pullAd.adMaterial.mainImageWidth
            // The usable width is the display width minus 10 dp in pixels.
            val space16 = AppRatingView.dip2px(context, 10f)
            val screenWidth =
                context.resources.displayMetrics.widthPixels - space16
            val mainImageLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only landscape images keep their aspect ratio: a 1200x600 image on 1050 usable
            // pixels gets 600*1050/1200 = 525 px of height.
            if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
                val dynamicHeight = mainImageHeight * screenWidth / mainImageWidth
                mainImageLayoutParams.width = screenWidth
                mainImageLayoutParams.height = dynamicHeight
            } else {
                mainImageLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Portrait, square or unknown sizes get a fixed 600:1024 ratio, so 1050 px wide
                // gives 630000/1024 = 615 px after integer division.
                mainImageLayoutParams.height = screenWidth * 600 / 1024
            }


            adViewHolder.mediaContainer?.let { mediaContainer ->
                mediaContainer.removeAllViews()
                if (mediaView != null) {
                    // A View can have only one parent, and addView throws if the media view is
                    // still attached elsewhere, so it is detached first.
                    val parent = mediaView.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(mediaView)
                    }
                    mainImageLayoutParams.gravity = Gravity.CENTER
                    mediaView.layoutParams = mainImageLayoutParams
                    mediaContainer.addView(mediaView, mainImageLayoutParams)
                    mediaContainer.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(pullAd.adMaterial.mainImageUrl)) {
                    val mainImageView = ATNativeImageView(context)
                    mainImageView.setImage(pullAd.adMaterial.mainImageUrl)
                    mainImageView.layoutParams = mainImageLayoutParams
                    mediaContainer.addView(mainImageView, mainImageLayoutParams)
                    nativePrepareInfo.mainImageView = mainImageView
                    clickViewList.add(mainImageView)
                    mediaContainer.visibility = View.VISIBLE
                } else {
                    mediaContainer.removeAllViews()
                    mediaContainer.visibility = View.GONE
                }
            }

            // The ad choice badge is sized 40 by 10 dp with bottom-right gravity.
            val choiceViewLp = FrameLayout.LayoutParams(
                AppRatingView.dip2px(context, 40f),
                AppRatingView.dip2px(context, 10f)
            )
            choiceViewLp.gravity = Gravity.BOTTOM or Gravity.RIGHT
            nativePrepareInfo.setChoiceViewLayoutParams(choiceViewLp)


            val adFrom = pullAd.adMaterial.adFrom
            val adFromView = adViewHolder.adFrom
            if (!TextUtils.isEmpty(adFrom) && adFromView != null) {
                adFromView.text = adFrom
                adFromView.visibility = View.VISIBLE
            } else {
                adFromView?.visibility = View.GONE
            }
            // The ad source view is passed to the SDK even when hidden or null, and unlike the
            // other text views it is never added to the click list.
            nativePrepareInfo.adFromView = adViewHolder.adFrom
            nativePrepareInfo.clickViewList = clickViewList


            // The holder's container is rendered into the new ad view first, and prepare then
            // binds the views and click list gathered above; the ad view is what callers put on
            // screen.
            pullAd.renderAdContainer(nativeAdView, adViewHolder.container)
            pullAd.prepare(nativeAdView, nativePrepareInfo)
            return nativeAdView
        }
        return null
    }


    val placementTag: String?
        get() = ""
    val placementKey: String?
        get() = ""

    /**
     * Callbacks for loadAd: onAdLoaded passes the shared loader and this holder, and onFail passes
     * the numeric code and the message.
     */
    interface NativeAdListener{
        fun onFail(code:Int, msg:String?)
        fun onAdLoaded(loader: ATNative?, holder: BaseAdCard?)
    }

}
