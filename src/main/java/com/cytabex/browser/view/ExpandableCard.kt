/*
 * A card that shows a DetectionData summary and switches between a collapsed and an expanded state
 * when llContent is tapped. bindData fills the texts, or shows an empty layout when the data is
 * null. init sets the collapsed defaults and wires the click to setExpanded. setExpanded flips the
 * shared expanded flag, resets the battery detail margin, animates maxLines of the views in
 * detailViews, fades rowViews in or out and swaps the toggle icon. detailViews and
 * collapsedMaxLines are matched by index, so their order must agree.
 */
package com.cytabex.browser.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytabex.browser.R
import com.cytabex.browser.databinding.LayoutExpandableViewBinding
import com.cytabex.browser.model.DetectionData
import evlenia.StringCipher

class ExpandableCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding = LayoutExpandableViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @JvmField
    var expanded = false

    // 折叠时，错开最大行
    @JvmField
    val collapsedMaxLines = listOf(3, 1)

    // 你需要折叠/展开的 TextView
    @JvmField
    val detailViews = mutableListOf<TextView>().apply {
        add(binding.tvHead)
        add(binding.tvBatteryDetail)
    }
    // 有内容的行，控制淡入淡出
    @JvmField
    val rowViews = mutableListOf<View>().apply {
        add(binding.llPrivacy)
        add(binding.llProcess)
        add(binding.llNetTraffic)
        add(binding.tvTail)
    }

    /**
     * The maxLines values here match collapsedMaxLines and the hidden rows match rowViews, so the
     * first toggle starts from the same state as a later collapse; expanded is false, so the
     * margin call applies the 32 dp gap.
     */
    init {
        // 默认折叠：只显示电池行，其它行隐藏
        binding.tvHead.maxLines = 3
        binding.tvBatteryDetail.maxLines = 1
        binding.llBattery.visibility = View.VISIBLE
        binding.llPrivacy.visibility = View.GONE
        binding.llProcess.visibility = View.GONE
        binding.llNetTraffic.visibility = View.GONE
        binding.tvTail.visibility = View.GONE
        updateBatteryDetailMargin()
        binding.llContent.setOnClickListener { toggleOnClick() }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(data: DetectionData?) {
        // Null data shows only llEmpty and hides the toggle icon, and the previous texts are left
        // as they were.
        if (data == null) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
            binding.ivToggle.visibility = View.GONE
            return
        }
        binding.llEmpty.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
        binding.ivToggle.visibility = View.VISIBLE

        // The headline joins head, each section's summarize and headTail with single spaces.
        binding.tvHead.text = "${data.head} ${data.battery.summarize} ${data.network.summarize} " +
                "${data.storage.summarize} ${data.security.summarize} ${data.headTail}"
        binding.tvTail.text = data.tail
        binding.tvBatteryDetail.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + data.battery.detail
        binding.tvTrafficDetail.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + data.network.detail
        binding.tvProcessDetail.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + data.storage.detail
        binding.tvPrivacyDetail.text = StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + data.security.detail
    }

    fun updateBatteryDetailMargin() {
        // 动态调整 tvBatteryDetail 的右侧间距
        val layoutParams = binding.tvBatteryDetail.layoutParams as LinearLayout.LayoutParams
        // Collapsed gives a 32 dp end margin, for example 64 px at density 2.0, and expanded gives
        // none; the params are set back so the view is laid out again.
        layoutParams.marginEnd = if (expanded) 0 else dpToPx(32f)
        binding.tvBatteryDetail.layoutParams = layoutParams
    }

    fun setExpanded(expand: Boolean) {
        this.expanded = expand
        updateBatteryDetailMargin()
        val targetDrawable = if (expanded) R.drawable.brbr else R.drawable.orwwosue

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { animation ->
                val fraction = animation.animatedFraction
                detailViews.forEachIndexed { index, tv ->
                    val startLines = tv.maxLines
                    // Moves from the current maxLines toward the target by the animated fraction;
                    // collapsing from 10 lines to 1 at fraction 0.5 gives (10 + (1 - 10) *
                    // 0.5).toInt() = 5.
                    val endLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines[index]
                    val currentLines =
                        (startLines + (endLines - startLines) * fraction.toDouble()).toInt()
                    tv.maxLines = currentLines
                    tv.requestLayout()
                }
            }
        }
        animator.start()

        // 控制新行的淡入淡出
        rowViews.forEach { view ->
            if (expanded) {
                view.visibility = View.VISIBLE
                // Alpha is reset to 0 before the fade-in, so every expand starts from invisible.
                view.alpha = 0f
                view.animate().alpha(1f).setDuration(300).start()
            } else {
                // Visibility becomes GONE only after the fade ends, so the row keeps its space
                // while it fades out.
                view.animate().alpha(0f).setDuration(300).withEndAction {
                    view.visibility = View.GONE
                }.start()
            }
        }

        // 切换图标
        binding.ivToggle.setImageResource(targetDrawable)
    }

    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).toInt()
    }

    private fun toggleOnClick() {
        setExpanded(!expanded)
    }
}
