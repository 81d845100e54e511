/*
 * A FrameLayout that shows one native ad slot configured from XML attributes. At construction it
 * reads the attributes and inflates exactly one of four ad layouts into itself. When the ad type
 * maps to a placement key, it then starts loading; the view stays GONE until the load succeeds and
 * is hidden again on failure. loadAd builds an ImageRequest over the inflated layout's root and
 * hands it, with a listener, to WeatherDetailLogger, which reports back through the optional
 * LoadCallback. Because loading starts inside the constructor, a callback set later only sees
 * results that arrive after setLoadCallback.
 */
package com.garralia.weather.ui.view.ad

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.com.weather.R
import com.com.weather.databinding.LayoutNativeAdBannerBinding
import com.com.weather.databinding.LayoutNativeAdBigCardBinding
import com.com.weather.databinding.LayoutNativeAdCardBinding
import com.com.weather.databinding.LayoutNativeAdNativeBannerBinding
import evlenia.AdListener5
import evlenia.AdPlacementManager
import evlenia.ImageRequest
import evlenia.WeatherDetailLogger

class NativeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var callback: LoadCallback? = null
    private var isBigCard = false  // 是否为大卡片（默认false：小卡片）

    fun setLoadCallback(callback: LoadCallback?) {
        this.callback = callback
    }

    /**
     * readAttributes in init always overwrites this, so a view without the attribute is a card,
     * not a banner.
     */
    private var isBanner = true
    private var placementKey : String = ""
    private var autoShow : Boolean = false
    private var bannerBinding: LayoutNativeAdBannerBinding? = null
    private var nativeBannerBinding: LayoutNativeAdNativeBannerBinding? = null

    // 1. 绑定大卡片布局（layout_native_ad_big_card）
    private var bigCardBinding: LayoutNativeAdBigCardBinding? = null
    // 2. 绑定普通卡片布局（layout_native_ad_card）
    private var cardBinding: LayoutNativeAdCardBinding? = null

    init {
        readAttributes(attrs)
        // Banners use the cached layout only when AdPlacementManager reports the placement as
        // cached; loadAd repeats the same check to pick a matching builder, and the binding that
        // is not inflated stays null.
        if (isBanner) {
            if (AdPlacementManager.getInstance().isPlacementCached(placementKey)){
                bannerBinding = LayoutNativeAdBannerBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
            }else{
                nativeBannerBinding = LayoutNativeAdNativeBannerBinding.inflate(
                    LayoutInflater.from(context), this, true)
            }
        }else{
            if (isBigCard) { // 从XML属性判断
                bigCardBinding = LayoutNativeAdBigCardBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
            } else {
                cardBinding = LayoutNativeAdCardBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
            }
        }
        // 先不显示，加载成功后再显示
        if (placementKey.isEmpty()){
            // An empty key means the type attribute was absent or unmatched, so the slot hides
            // without requesting an ad.
            visibility = View.GONE
        }else {
            loadAd(isBanner,placementKey)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // With null attrs, as when the view is created from code, every read takes its default:
        // card layout, small card, no auto show and type -1, which yields an empty placement key.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.wourrrurb)
        isBanner = typedArray.getBoolean(R.styleable.wourrrurb_bwrrs, false)
        isBigCard = typedArray.getBoolean(R.styleable.wourrrurb_rbrsbo, false)
        autoShow = typedArray.getBoolean(R.styleable.wourrrurb_urrrebuu, false)
        val typeInt = typedArray.getInt(R.styleable.wourrrurb_ebrre, -1)
        // TYPE_OTHER has no branch here, so type 7 also ends with an empty key.
        placementKey = when(typeInt){
            TYPE_AIR_QUALITY -> "bt_weather_detail_airquality_native"
            TYPE_MAIN -> "bt_main_function_native"
            TYPE_WARN -> "bt_weather_detail_warn_native"
            TYPE_DETAIL -> "bt_weather_detail_native"
            TYPE_SPORTS -> "bt_weather_detail_sports_native"
            TYPE_HOURLY -> "bt_weather_detail_hourly_native"
            TYPE_DAILY -> "bt_weather_detail_daily_native"
            else ->  ""
        }
        // The TypedArray is returned to the pool only after all values have been copied into
        // fields.
        typedArray.recycle()
    }

    private fun loadAd(isBanner: Boolean, placement: String) {


        val imageRequest = if (isBanner){
            if (AdPlacementManager.getInstance().isPlacementCached(placement)){
                ImageRequest.Builder(
                    bannerBinding?.adsRootLayout
                )
                    .setImageView(R.id.rtresoeo)
                    .build()
            }else{
                ImageRequest.Builder(
                    nativeBannerBinding?.adsRootLayout
                )
                    .setTitleView(R.id.uebb) //标题
                    .setDescriptionView(R.id.rtubso) // 简介
                    .setCtaView(R.id.erree) //下载按钮
                    .setPlaceholderRes(R.id.utwswwr) //占位图
                    .setImageView(R.id.eobouuur) // 广告图标
                    .setBorderWidth(R.id.otuerr) //边框
                    .setScaleType(ImageView.ScaleType.FIT_CENTER)
                    .build()
            }
        }else{
            // 根据卡片类型，选择对应的 Layout 对象
            val rootLayout = if (isBigCard) {
                bigCardBinding?.adsRootLayout
            } else {
                cardBinding?.adsRootLayout
            }

            ImageRequest.Builder(rootLayout) // 动态绑定父布局
                .setTitleView(R.id.uebb) //标题
                .setDescriptionView(R.id.rtubso) // 简介
                .setCtaView(R.id.erree) //下载按钮
                .setPlaceholderRes(R.id.utwswwr) //占位图
                .setImageView(R.id.eobouuur) // 广告图标
                .setBorderWidth(R.id.otuerr) //边框
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .build()

        }

        // Hidden before the request so that nothing shows until onAdLoaded makes the view visible.
        visibility = GONE
        WeatherDetailLogger.loadNative(placement, imageRequest,
            object : AdListener5() {

                // 加载成功
                override fun onAdLoaded(adSource: String?) {
                    // When the hosting Activity is finishing, the result is dropped: the view
                    // stays hidden and neither the callback nor the superclass handler runs.
                    if (isDestroyed(context)) return
                    runCatching {
                        visibility = VISIBLE
                    }
                    callback?.onLoaded()
                    super.onAdLoaded(adSource)
                    // 自动展示模式下的后续处理
                    if (autoShow) {
                        // With autoShow set, the loaded ad is shown straight away only when
                        // isInterEnabled is false for this placement.
                        if (!WeatherDetailLogger.isInterEnabled(placement)) {
                            WeatherDetailLogger.showNative(placement)
                        }
                    }

                }

                // 加载失败
                override fun onAdFailed() {
                    super.onAdFailed()
                    // Visibility changes are wrapped in runCatching, so an exception from setting
                    // visibility does not stop the callback below.
                    runCatching {
                        visibility = GONE
                    }
                    callback?.onFailed()
                }

                // 展示广告

                override fun onAdShown(source: String?) {
                    super.onAdShown(source)
                }
            })
    }

    fun getLoadCallback(): LoadCallback? {
        return callback
    }

    companion object{
        const val TYPE_OTHER = 7
        const val TYPE_MAIN = 6
        const val TYPE_SPORTS = 5
        const val TYPE_HOURLY = 4
        const val TYPE_DAILY = 3
        const val TYPE_WARN = 2
        const val TYPE_DETAIL = 8
        const val TYPE_AIR_QUALITY = 1

        fun isDestroyed(context: Context): Boolean {
            // An Activity counts as destroyed once it is finishing; an application context yields
            // false.
            return if (context is Activity){
                context.isFinishing
            }else{
                if (context is Fragment){
                    context.isDetached
                }else{
                    false
                }
            }
        }
    }

    /**
     * onLoaded fires after the view becomes visible and before any auto show; onFailed fires after
     * the view is hidden.
     */
    interface LoadCallback {
        fun onLoaded()
        fun onFailed()
    }

}
