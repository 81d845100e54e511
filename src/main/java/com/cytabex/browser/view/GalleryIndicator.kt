/*
 * A View that draws a page indicator from left to right, with a rounded bar at currentIndex and a
 * circle for every other item. The fields hold colors, alphas and sizes in pixels converted from
 * dp. Setters call requestLayout when the measured size depends on the change, or invalidate when
 * only the drawing does. onMeasure and onDraw walk the same geometry of activeWidth, dotRadius and
 * spacing, so both must change together.
 */
package com.cytabex.browser.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import kotlin.math.max

class GalleryIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    @JvmField
    var count = 1
    @JvmField
    var currentIndex = 0
    @JvmField
    var spacing = dpToPx(8f)        // 点和点之间的间距
    @JvmField
    var dotRadius = dpToPx(3f)      // 点的半径
    @JvmField
    var activeWidth = dpToPx(12f)   // 当前项宽度
    @JvmField
    var dotHeight = dpToPx(6f)      // 当前项高度
    @JvmField
    var cornerRadius = dpToPx(3f)   // 当前项圆角
    @JvmField
    var activeColor = Color.WHITE
    @JvmField
    var inactiveColor = Color.GRAY
    @JvmField
    var activeAlpha = 255
    @JvmField
    var inactiveAlpha = 128

    /**
     * onDraw sets this paint's color and alpha again from the fields, so later changes show on the
     * next draw.
     */
    @JvmField
    val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = activeColor
        alpha = activeAlpha
    }

    @JvmField
    val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = inactiveColor
        alpha = inactiveAlpha
    }

    fun setCountAndPosition(count: Int, position: Int) {
        this.count = count
        // The position is clamped to valid indices; with count 0 the range is 0..0, so the index
        // becomes 0.
        this.currentIndex = position.coerceIn(0, max(0, count - 1))
        requestLayout() // 数量变化影响宽度，需要重新测量
        invalidate()
    }

    fun setCount(count: Int) {
        this.count = count
        requestLayout()
    }

    fun setActiveColor(@ColorRes color: Int, alpha: Int = 255) {
        // Turns the resource into an ARGB color; onDraw applies the separate alpha on top and
        // replaces the color's own alpha.
        this.activeColor = resources.getColor(color)
        this.activeAlpha = alpha
        invalidate()
    }

    fun setInactiveColor(@ColorRes color: Int, alpha: Int = 128) {
        this.inactiveColor = resources.getColor(color)
        this.inactiveAlpha = alpha
        invalidate()
    }

    fun setDotRadius(dpValue: Float) {
        this.dotRadius = dpToPx(dpValue)
        requestLayout() // 半径变化影响宽度，需要重新测量
    }

    fun setSpacing(dpValue: Float) {
        this.spacing = dpToPx(dpValue)
        requestLayout()
    }

    fun setActiveSize(width: Float, height: Float) {
        this.activeWidth = dpToPx(width)
        this.dotHeight = dpToPx(height)
        requestLayout()
    }

    fun setCornerRadius(radiusDp: Float) {
        this.cornerRadius = dpToPx(radiusDp)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        var startX = 0f

        for (i in 0 until count) {
            if (i == currentIndex) {
                activePaint.color = activeColor
                activePaint.alpha = activeAlpha
                // Centers the bar vertically in the view's current height.
                val top = (height - dotHeight) / 2
                val bottom = top + dotHeight
                canvas.drawRoundRect(
                    startX,
                    top.toFloat(),
                    startX + activeWidth,
                    bottom.toFloat(),
                    cornerRadius,
                    cornerRadius,
                    activePaint
                )
                // Each slot moves x by its own width plus spacing; at density 2 (bar 24, dot 12,
                // spacing 16), three items with the first one active start at x 0, 40 and 68.
                startX += activeWidth + spacing
            } else {
                inactivePaint.color = inactiveColor
                inactivePaint.alpha = inactiveAlpha
                canvas.drawCircle(startX + dotRadius, height / 2f, dotRadius, inactivePaint)
                startX += dotRadius * 2 + spacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs; one bar plus count - 1 dots, each dot with the spacing before
        // it, so the defaults at density 2 with count 3 give 24 + 2 * (12 + 16) = 80 px.
        val width = (activeWidth + (count - 1) * (dotRadius * 2 + spacing)).toInt()
        // The height is the taller of the bar and a dot's diameter.
        val height = max(dotHeight.toInt(), (dotRadius * 2).toInt())
        setMeasuredDimension(width, height)
    }

    fun dpToPx(dp: Float): Float {
        // Returns unrounded pixels as a Float, unlike the Int version in ExpandableCard.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }
}
