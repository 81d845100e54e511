/*
 * Shows one news item's cover and name in a home card and reports one exposure event once the card
 * is visible. Set newsItem before calling bindData, which loads the cover with Glide, sets the
 * name and then tries the exposure report.
 */
package com.cytabex.browser.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytabex.browser.databinding.ViewHomeCardDailyNewsBinding
import com.bumptech.glide.Glide
import com.manage.file.db.bean.MediaNotifyItemBean
import evlenia.EventTracker
import evlenia.ObfuscatedStrings
import evlenia.Network2

/**
 * Home页面每日快讯Card
 */
class HomeDailyNewsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHomeCardDailyNewsBinding =
        ViewHomeCardDailyNewsBinding.inflate(LayoutInflater.from(context), this, true)

    var newsItem: MediaNotifyItemBean? = null
    /**
     * Becomes true only after tracking runs, so the event fires at most once per view; a card that
     * is not yet visible leaves it false for a later call.
     */
    private var exposureReported = false

    /**
     * 上报曝光事件
     */
    fun reportExposure() {
        runCatching {
            if (exposureReported) return
            if (Network2.isViewVisible(this)) {
                EventTracker.track(ObfuscatedStrings.decode(byteArrayOf(), byteArrayOf()))
                exposureReported = true
            }
        }
    }

    /**
     * 更新数据
     */
    fun bindData() {
        // A null newsItem makes this a no-op, and any exception while binding is dropped by
        // runCatching.
        newsItem?.let { news ->
            runCatching {
                binding.ivNewsCover?.let {
                    Glide.with(this).load(news.cover).into(it)
                }
                binding.tvNewsName?.text = news.name
                reportExposure()
            }
        }
    }

}
