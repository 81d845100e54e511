/*
 * A ViewGroup that draws a circular sun path and places one inflated icon on it according to a
 * progress value from 0 to 1. updateProgress clamps the value and requests a layout; onLayout
 * turns it into an angle, and placeOnArc positions the icon using the child's measured size, so
 * measurement must run first. dispatchDraw strokes the circle from the same centre and radius
 * helpers, so the path and the icon stay aligned whenever the size changes.
 */
package com.garralia.weather.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.com.weather.R
import evlenia.DimenUtils
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * 自定义布局实现太阳路径效果
 * 特性：
 * 1. 动态计算圆弧位置
 * 2. 支持dp单位适配
 */
class SunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 轨道画笔
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 5f
        style = Paint.Style.STROKE
        color = android.graphics.Color.BLACK
    }

    /**
     * 绘制太阳轨道（圆弧）
     */
    fun drawOrbit(canvas: Canvas?) {
        if (canvas == null) return

        // Centre and radius come from the same helpers that placeOnArc uses, so the stroked circle
        // runs through the icon's centre.
        val centerX = getCenterX()
        val centerY = getCenterY()
        val radius = getRadius()

        // 绘制圆弧
        canvas.save()
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint)
        canvas.restore()
    }

    // 进度（0-1）
    private var progress = 0f
    private var sunIcon: View? = null

    init { // 添加图片（初始位置）
        // Inflated without attaching so that addView below adds it exactly once; it is the only
        // child that onLayout positions.
        sunIcon = LayoutInflater.from(context).inflate(R.layout.booer, this, false)
        addView(sunIcon)
    }


    /**
     * 获取圆弧中心点X坐标
     */
    private fun getCenterX(): Int {
        // Midpoint between the view's own start and end margins: a width of 400 with 20 on each
        // side gives 180 + 20 = 200.
        return (width - marginStart - marginEnd) / 2 + marginStart
    }

    /**
     * 获取圆弧中心点Y坐标（弧底）
     */
    private fun getCenterY(): Int {
        // 底部额外下移3dp
        return height - ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + DimenUtils.dpToPx(3f)
    }

    /**
     * 获取圆弧半径
     */
    private fun getRadius(): Int {
        // 使用半宽减去33dp作为半径
        return (width - marginStart - marginEnd) / 2 -
                DimenUtils.dpToPx(33f)
    }


    /**
     * 测量子布局
     * @param widthMeasureSpec 宽度约束
     * @param heightMeasureSpec 高度约束
     * 作用：
     * 1. 测量ImageView实际尺寸
     * 2. 为布局提供尺寸参考
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children must be measured here because placeOnArc centres the icon from its
        // measuredWidth and measuredHeight, which stay zero until a measure pass runs.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 布局子控件
     * 将图片放置到对应坐标
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Progress 0 gives -160 degrees, left of the centre and slightly above it because screen y
        // grows downward; 0.5 gives -90, straight above; 1 gives -20, the mirror position on the
        // right.
        val angle = Math.toRadians(-160 + 140.0 * progress)
        // 根据进度调整太阳图标角度
        placeOnArc(sunIcon, angle)
    }

    /**
     * 布局子控件
     * 将图片放置到对应坐标
     */
    private fun placeOnArc(imageView: View?, angle: Double) {
        if (imageView == null) return

        // 获取图片实际尺寸
        val imgW = imageView.measuredWidth
        val imgH = imageView.measuredHeight
        val halfW = imgW / 2
        val halfH = imgH / 2

        // 计算坐标（数学三角学公式）
        val r = getRadius()
        val x = getCenterX() + r * cos(angle)  // 图标中心X坐标
        val y = getCenterY() + r * sin(angle)  // 图标中心Y坐标

        // 布局ImageView
        imageView.layout(
            (x - halfW).toInt(),  // 左边界
            (y - halfH).toInt(),  // 上边界
            (x + halfW).toInt(),  // 右边界
            (y + halfH).toInt()   // 下边界
        )
    }

    fun updateProgress(p: Float) {
        // Out-of-range input is clamped, so 1.5 places the icon as 1 and -0.2 places it as 0.
        progress = max(0f, min(1f, p))
        requestLayout() // 触发重新布局
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        requestLayout() // 尺寸变化后重新布局
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The orbit is drawn before the children, so the icon covers the line where the two
        // overlap.
        drawOrbit(canvas)
        super.dispatchDraw(canvas)
    }


}
