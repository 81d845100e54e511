package com.cytabex.browser.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cytabex.browser.R
import evlenia.StringCipher
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GradientCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {


    // 颜色渐变定义
    private lateinit var highOuterColors: IntArray
    private lateinit var lowOuterColors: IntArray
    private lateinit var midOuterColors: IntArray
    private lateinit var outerColors: IntArray
    private lateinit var highInnerColors: IntArray
    private lateinit var lowInnerColors: IntArray
    private lateinit var midInnerColors: IntArray
    private lateinit var innerColors: IntArray
    private lateinit var highSweepColors: IntArray
    private lateinit var lowSweepColors: IntArray
    private lateinit var midSweepColors: IntArray
    private lateinit var sweepColors: IntArray

    // 关键参数
    private var progress = 80f  // 初始进度80
    private val density = context.resources.displayMetrics.density
    private val strokeWidth = 11f * density  // 弧线宽度
    private val bitmapSize = 22f * density  // 旋钮尺寸
    private val knobRadius = strokeWidth * 0.5f  // 旋钮内白色圆半径
    private val tickLength = 10f * density
    private val typeface = StringCipher.decode(byteArrayOf(), byteArrayOf()).let {
        if (it.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(context.assets, it)
    }

    /** A hidden colour that is empty gives a paint's default colour. */
    private fun parseColor(color: String): Int =
        if (color.isEmpty()) android.graphics.Color.BLACK else android.graphics.Color.parseColor(color)

    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 18 * 3f * density
        color = parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        typeface = this@GradientCircleView.typeface
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * 1.05f * density
        color = parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        textAlign = Paint.Align.CENTER
    }
    private val outerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val innerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val centerPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        strokeCap = Paint.Cap.ROUND
    }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = LinearGradient(
            0f, 0f, 0f, 1f,
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            ContextCompat.getColor(context, android.R.color.holo_orange_light),
            Shader.TileMode.CLAMP
        )
        style = Paint.Style.STROKE
        strokeWidth = this@GradientCircleView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private lateinit var knobBitmap: Bitmap

    init {
        knobBitmap = BitmapFactory.decodeResource(resources, R.drawable.otooubu)

        highOuterColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
        )

        lowOuterColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
        )

        midOuterColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
        )

        outerColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
        )

        highInnerColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            lowInnerColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
                parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            midInnerColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
                parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            innerColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
                parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            midSweepColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
                parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            lowSweepColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
                parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            highSweepColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
                parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

            sweepColors = intArrayOf(
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf())),
            )

        // 按旋钮尺寸缩放位图
        knobBitmap = Bitmap.createScaledBitmap(knobBitmap, bitmapSize.toInt() + 10, bitmapSize.toInt() + 10, false)
            }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        val cx = (w / 2).toFloat()
        val cy = (h / 2).toFloat()
        val radius = min(w, h) / 2 - tickLength * 2.5f

        selectColors(progress.toInt())

        // 外层渐变
        val outerShader = RadialGradient(cx, cy, radius, outerColors, null, Shader.TileMode.CLAMP)
        outerPaint.shader = outerShader
        canvas.drawCircle(cx, cy, radius, outerPaint)

        // 内层渐变
        val innerRadius = radius - strokeWidth
        val innerShader = RadialGradient(cx, cy, innerRadius, innerColors, null, Shader.TileMode.CLAMP)
        innerPaint.shader = innerShader
        canvas.drawCircle(cx, cy, innerRadius, innerPaint)

        // 中心白色背景
        centerPaint.color = android.graphics.Color.WHITE
        canvas.drawCircle(cx, cy, radius - strokeWidth * 2f, centerPaint)

        // 外层弧线渐变
        val sweepAngle = (progress * 360f / 100f)
        val strokeRadius = innerRadius - strokeWidth * 0.5f
        val sweepShader = SweepGradient(cx, cy, sweepColors, floatArrayOf(0f, 0.7f, 1f))
        arcPaint.shader = sweepShader
        canvas.drawArc(
            cx - strokeRadius, cy - strokeRadius, cx + strokeRadius, cy + strokeRadius,
            -90f, -sweepAngle, false, arcPaint
        )

        // --- 绘制旋钮位于弧尾 ---
        val endAngle = Math.toRadians((-90 + sweepAngle).toDouble())
        val knobCenterX = cx + (-cos(endAngle)).toFloat() * strokeRadius
        val knobCenterY = cy + sin(endAngle).toFloat() * strokeRadius
        val left = knobCenterX - knobBitmap.width / 2f
        val top = knobCenterY - knobBitmap.height / 2f
        val right = left + knobBitmap.width
        val bottom = top + knobBitmap.height
        canvas.drawBitmap(knobBitmap, left, top, null)

        // **在旋钮中心绘制白色内圈**
        outerPaint.style = Paint.Style.FILL
        outerPaint.shader=null
        outerPaint.color = android.graphics.Color.WHITE
        canvas.drawCircle(knobCenterX, knobCenterY, knobRadius, outerPaint)


        // 中间数字和文字
        canvas.drawText(progress.toInt().toString(), cx, cy + 12f * density, valuePaint)
        canvas.drawText(resources.getString(R.string.rs), cx, cy + 32f * density, labelPaint)

        // 外圈刻度
        val tickBaseRadius = radius + 20f
        for (i in 0 until 24) {
            val angle = Math.toRadians((i * 15).toDouble())
            val startX = cx + (tickBaseRadius - 0) * cos(angle).toFloat()
            val startY = cy + (tickBaseRadius - 0) * sin(angle).toFloat()
            val endX = cx + (tickBaseRadius + tickLength * 0.15f) * cos(angle).toFloat()
            val endY = cy + (tickBaseRadius + tickLength * 0.15f) * sin(angle).toFloat()
            canvas.drawLine(startX, startY, endX, endY, tickPaint)
        }
    }

    /** 设置进度值（0-100） */
    fun setProgressValue(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }



    /** 根据 progress 值选择颜色渐变 */
    private fun selectColors(value: Int) {
        when {
            value < 60 -> {
                outerColors = lowOuterColors
                innerColors = lowInnerColors
                sweepColors = lowSweepColors
            }
            value < 80 -> {
                outerColors = midOuterColors
                innerColors = midInnerColors
                sweepColors = midSweepColors
            }
            else -> {
                outerColors = highOuterColors
                innerColors = highInnerColors
                sweepColors = highSweepColors
            }
        }
    }

    // 缓存 ValueAnimator 引用

    private var animator: ValueAnimator? = null
    /** 动画从 0 到指定进度 */
    fun animateProgress(target: Int, duration: Long = 2000L) {
        animator = ValueAnimator.ofInt(0, target).apply {
            this.duration = duration
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                setProgressValue(animatedValue.toFloat())
            }
            start()
        }
    }

    /** 取消动画 */
    fun cancelAnimation() {
        animator?.cancel()
    }
}
