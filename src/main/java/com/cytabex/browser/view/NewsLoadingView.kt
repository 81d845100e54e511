/*
 * A ConstraintLayout wraps an inflated news-loading layout and exposes setters that toggle its
 * empty-data, network-error and loading-animation views. Clicks on the reload view are forwarded
 * to an optional OnReloadListener. The view registers a callback with ChangeBroadcaster in its
 * constructor and removes it on detach. When called, the callback switches the empty-text colour
 * and the reload background according to ChangeBroadcaster.isEnabled.
 */
package com.cytabex.browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ViewNewsLoadingLayoutBinding
import evlenia.ChangeBroadcaster
import evlenia.ColorUtils
import evlenia.StringCipher

class NewsLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * With attachToParent true, the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding = ViewNewsLoadingLayoutBinding.inflate(
        android.view.LayoutInflater.from(context),
        this,
        true
    )

    var reloadListener: OnReloadListener? = null

    /**
     * Kept in a field so that the same lambda instance given to addListener is the one passed to
     * removeListener.
     */
    private val themeCallback: () -> Unit = { updateTheme() }

    init {
        setupReloadClick()
        ChangeBroadcaster.addListener(themeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ChangeBroadcaster.removeListener(themeCallback)
    }

    /**
     * When the broadcaster is disabled, the text colour is parsed from a decoded string, with the
     * current text colour passed as the fallback argument.
     */
    private fun updateTheme() {
        binding.tvEmpty.setTextColor(
            if (ChangeBroadcaster.isEnabled) {
                android.graphics.Color.WHITE
            } else {
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-87, -118, -99, -58, 91, -45), byteArrayOf(-53, -30, -18, -24, 62, -78, -21, -76)), binding.tvEmpty.currentTextColor)
            }
        )

        binding.tvReload.setBackgroundResource(
            if (ChangeBroadcaster.isEnabled) R.drawable.boorwrrus else R.drawable.swrtbr
        )
    }

    /**
     * 设置 DateEmpty 的显示状态
     */
    fun setEmptyVisible(visible: Boolean) {
        binding.llDateEmpty.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * 设置 NetError 的显示状态
     */
    fun setRetryVisible(visible: Boolean) {
        binding.llNetError.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * 设置 Loading 的显示状态
     */
    fun setLoadingVisible(visible: Boolean) {
        binding.loadingLottie.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * reload 点击事件回调监听接口
     */
    fun interface OnReloadListener {
        fun onReload()
    }

    /**
     * With no reloadListener set, a click does nothing.
     */
    private fun setupReloadClick() {
        binding.tvReload.setOnClickListener {
            reloadListener?.onReload()
        }
    }

}
