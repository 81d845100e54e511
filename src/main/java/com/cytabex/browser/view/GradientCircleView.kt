/*
 * Draws a circular progress gauge for a value from 0 to 100: a two-layer radial-gradient disc, a
 * white centre, a sweep-gradient arc, a knob bitmap at the arc's end, the value as text with a
 * label, and 24 tick marks around the outside. The constructor loads the typeface and knob bitmap
 * and builds three colour tiers (low, mid, high), each with outer, inner and sweep gradients. Each
 * onDraw call first runs selectColors, which points the current outer, inner and sweep arrays at
 * one tier based on progress, then rebuilds shaders for the current size. setProgressValue and
 * animateProgress change progress, and each change calls invalidate to trigger a redraw.
 */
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
import evlenia.ColorUtils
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
    /**
     * Holds the outer colours currently in use. selectColors overwrites it before every draw with
     * a reference to the low, mid or high array, so the value set in init is replaced before it is
     * ever drawn. innerColors and sweepColors follow the same rule.
     */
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
    /**
     * Scale factor from dp to pixels. All sizes below are in px, computed from dp through this
     * value.
     */
    private val density = context.resources.displayMetrics.density
    private val strokeWidth = 11f * density  // 弧线宽度
    private val bitmapSize = 22f * density  // 旋钮尺寸
    /**
     * Half the stroke width, so the white dot drawn over the knob is as wide as the arc.
     */
    private val knobRadius = strokeWidth * 0.5f  // 旋钮内白色圆半径
    /**
     * Sets both the gap between the ticks and the disc (through the radius formula in onDraw) and
     * the tick length, which is 15% of this value.
     */
    private val tickLength = 10f * density
    /**
     * The asset path is decoded at construction. If Typeface.createFromAsset throws, runCatching
     * falls back to Typeface.DEFAULT, so a missing font does not crash the view.
     */
    private val typeface = StringCipher.decode(byteArrayOf(126, 15, -63, 52, -93, -89, -96, -17, -1, 98, 25, 8, -60, -123, -41, -77, -30, 92, -55, 120, 18, 17, 119, -99, -74, 12, 111, -84, 80, 45, -72, -58, 32, 118, -52), byteArrayOf(106, 112, -97, 45, 105, -22, -37, -86, -111, 64, 104, -20)).let {
        runCatching { Typeface.createFromAsset(context.assets, it) }.getOrDefault(Typeface.DEFAULT)
    }


    /**
     * Large bold centred text for the number. The size is 54 dp, and text is centred on cx because
     * of Align.CENTER.
     */
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 18 * 3f * density
        color = ColorUtils.parseColor(StringCipher.decode(byteArrayOf(104, 42, 46, -102, -103, -123), byteArrayOf(11, 76, 123, -76, -3, -27, 106, -76, 77, -63, 46, 32)), android.graphics.Color.BLACK)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        typeface = this@GradientCircleView.typeface
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * 1.05f * density
        color = ColorUtils.parseColor(StringCipher.decode(byteArrayOf(125, -6), byteArrayOf(125, 69, -118, -109, -84, 80, 54, 116)), android.graphics.Color.BLACK)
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

    /**
     * The stroke width of 3 is in raw pixels, not scaled by density. The colour call passes
     * Color.BLACK as its second argument.
     */
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 3f
        color = ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-3, -48, -96, -63, -104, -64, 48), byteArrayOf(-31, -77, 79, -90, -91, -63, 69, 56)), android.graphics.Color.BLACK)
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Before each arc is drawn, onDraw replaces this shader with a SweepGradient. The round cap
     * gives both ends of the arc rounded tips.
     */
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = LinearGradient(
            0f, 0f, 0f, 1f,
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(122, 89, -87, 29, -43, -40, -99), byteArrayOf(18, 51, -45, 120, -75, -105, -71, -42)), android.graphics.Color.BLACK),
            ContextCompat.getColor(context, android.R.color.holo_orange_light),
            Shader.TileMode.CLAMP
        )
        style = Paint.Style.STROKE
        strokeWidth = this@GradientCircleView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private lateinit var knobBitmap: Bitmap

    /**
     * Order matters. The drawable is decoded first and only rescaled at the end, after all colour
     * tiers are built.
     */
    init {
        knobBitmap = BitmapFactory.decodeResource(resources, R.drawable.otooubu)

        // Each outer and inner tier has two colours. RadialGradient is given null positions, so
        // the two colours are spread evenly from the centre to the edge.
        highOuterColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-73, 72, -71, 32, -87, -33, -24, 105, -66, -61, -57, -49, -122, 114, 40, 81, -40, -48, 73, 9, -107, -12, 25, 122, 106, 71, -37, -70, -36, -66, -44, -83, -34, 65, -30, 1, -43), byteArrayOf(-31, 32, -23, 86, -48, -80, -78, 10, -100, -80, -3, -65, -25, 40, 126, 45, -3, -60, 50, 108, -7, -94, 44, 78)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(70, 118, 98, -6, -30, -48, 63, -70, 56, 88, 45, 17, 13, 14, -56), byteArrayOf(46, 4, 3, -115, -102, -74, 122, -23, -90, -59, -29, 54)), android.graphics.Color.BLACK),
        )

        lowOuterColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(85, 111, 66, -4, 32, -57, 91, -59, -103, -64, 112, 92, 107, -51, 73), byteArrayOf(-42, -63, 11, -118, 126, -87, 11, -93, 8, -10, 31, 33)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(85, 37, -55, -49, -11, -3, -96, -28, -88, 107, 69, 85, -71, 64, -20), byteArrayOf(-42, -8, -94, -8, -72, -68, -10, 51, 68, 59, 38, 49)), android.graphics.Color.BLACK),
        )

        midOuterColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(36, -110, 98, -6, -31, 92, -8, 48, -109, -94, -53, -11, -126, -12, 53), byteArrayOf(1, -27, 3, -115, -123, 55, -82, 92, -10, -70, -123, -82)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(36, -32, -55, -49, -8, 103, -49, -102, -97, 72, 119, -51, -50, 73, 67), byteArrayOf(1, -127, -94, -8, -117, 2, -89, -13, -18, 47, 14, -88)), android.graphics.Color.BLACK),
        )

        outerColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-98, -116, -40, 22, -82, 25, 15, 46, 43, -68, 93, 93, 9, 64, -57), byteArrayOf(-35, 58, 14, -27, 45, -63, -14, -23,-103, 5, -89, -95)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-98, -12, 31, -25, -77, 9, 56, -26, -28, 89, -90, 14, 31, 88, 46), byteArrayOf(-35, -112, -103, 30, 66, -100, 81, -66, 74, -52, -7, -26)), android.graphics.Color.BLACK),
        )

        highInnerColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(108, 125, -33, -101, 57, 52, -10, 113, -119, -55, 27, -66, 77, 49, -81, 18, -15, -116, -113, 6, 65, -49, 109, 67, -90, -39, -101, -86), byteArrayOf(-55, -74, -79, -65, -42, -116, -90, 5, -20, -87, 124, -47, 50, 107, -87, 65, 0, 96, 12, -11, 0, 46, 63, 1)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-10, 98, -37, -123, 22, 17, 17, 95, 93, -99, 121, 76, 98, 99, 15), byteArrayOf(-38, -89, -96, -1, -11, -71, -20, 25, -2, -19, 10, 2, 125, -3, 44)), android.graphics.Color.BLACK),
            )

            lowInnerColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(10, -54, 40, -21, 38, -35, 16, -40, 93, -110, -97, 124, 37, -66, -41), byteArrayOf(74, -86, 0, 66, 89, -100, -17, -89, -111, -6, -22, -58)), android.graphics.Color.BLACK),
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(17, -60, 35, 15, -4, -50, 95, -47, -18, 125, -69, -60, 101, -54, -6), byteArrayOf(100, -126, -47, 98, 83, -19, 25, -68, -101, -115, 84, 113)), android.graphics.Color.BLACK),
            )

            midInnerColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(58, 89, -82, -42, -38, -110, 105, 28, -5, -122, -62, -1, -109, -65, 114), byteArrayOf(101, 26, 43, 30, 52, -2, -66, 38, -20, -118, 57)), android.graphics.Color.BLACK),
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(59, -115, 9, -10, 43, -29, -60, -120, 116, -91, 5, 115, 15, -127, -72), byteArrayOf(102, -33, -113, -95, 74, 31, -30, -3, -92, -33, -65, -96, 120, -74, 6)), android.graphics.Color.BLACK),
            )

            innerColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(95, 12, -25, -128, -26, -12, 107, 33, -106, -89, 51, -56, 68, -111, -126), byteArrayOf(60, 103, -65, -3, -11, 28, 104, -63, -37, -2, 85, -93)), android.graphics.Color.BLACK),
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-98, 3, 35, -82, -65, -59, 18, -76, 50, -114, -127, 30, 87, -104, 91), byteArrayOf(-35, 110, -47, -18, -37, -57, -1, 22, -73, -23, 5, -25)), android.graphics.Color.BLACK),
            )

            // Each sweep tier has exactly three colours, which matches the three stops {0, 0.7, 1}
            // passed to SweepGradient in onDraw. A tier with a different count would not match
            // those stops.
            midSweepColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-3, -36, 105, -79, -46, -122, 102, -87, -41, -88, 73, 23, 119, 70, -82, -86, 95, -83, 41, 102, 22, -99, 100, -106, 62, 126, -77, -41, 86, -126), byteArrayOf(-31, -62, 10, -37, -93, -97, 6, -49, -74, -99, 32, 118)), android.graphics.Color.BLACK),
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(97, 106, 105, -119, -29, 7, 65, 118, -21, 119, 44, -8, 76, 79, -121, -54, -23, 5, 104, -55, 99, 100, -100, -27, -113, -100, -30, 21, -101, -46), byteArrayOf(9, 29, 10, -25, -118, 99, 44, 20, -114, 21, 65, -106)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-12, -97, 47, -91, 17, 62, 59, 116, 108, 52, -79, 19, -44, 25, 23, 87, 53, 72, 25, -10, -39, 92, 26, 21, -3, -58, 87, 58, -27, -4), byteArrayOf(-40, -38, 85, -60, 110, 82, 123, 5, 59, 82, -32, 77)), android.graphics.Color.BLACK),
            )

            lowSweepColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(84, 95, 81, -32, 54, -42, -26, -51, 25, 106, 45, -104, 30, 29, -49, 87, -81, 3, -66, 90, -121, -8, 126, -15, -95, 6, 101, 101, 54, -92), byteArrayOf(47, -22, 49, -120, 2, -49, -119, -71, -66, -14, 72, -14)), android.graphics.Color.BLACK),
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(17, 2, -79, 99, -50, 60, 54, 82, -102, -116, -109, -59, -44, 126, 34, 47, 56, 103, -48, -109, -26, -70, 56, -32, -71, -64, 6, 13, -12, 3), byteArrayOf(100, 105, -34, 1, -83, 84, 70, 49, -6, -27, -2, -91)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(49, 90, 85, -67, 23, -118, -116, -73, 82, -7, -18, -59, 70, 92, 107, 77, -28, 35, -92, 49, -3, -108, 72, 8, -74, -54, 23, 115, -31, 32), byteArrayOf(64, -29, 37, -11, 126, -56, 108, -18, -59, -2, 90, -83)), android.graphics.Color.BLACK),
            )

            highSweepColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(47, 82, -20, 113, -42, -14, -122, 89, -24, -37, -57, 61, 96, 111, 75, -27, -81, -97, -22, 120, -114, -8, 93, 96, -115, -53, 125, -118, -21, -81), byteArrayOf(66, -27, -53, 28, 74, 97, 59, -80, 65, 96, 50, -7)), android.graphics.Color.BLACK),
                ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-127, 83, -94, -71, -38, -99, 119, 15, -24, 87, -27, 2, 18, 50, -126, -11, 0, -110, -51, -64, 118, 21, -37, -62, -77, -16, -18, -99, -118, -86), byteArrayOf(-20, -4, -54, -41, -123, -56, 5, 10, -82, 5, 88, 120)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-39, 9, -73, -119, -23, -54, 85, -17, -33, -94, 9, 22, 35, 46, -79, -71, 124, -51, -97, -9, 90, 71, -21, -98, -64, -31, -63, -96, -110, -15), byteArrayOf(-72, -63, -86, -48, 70, 90, 13, 87, 70, -18, 112, -56)), android.graphics.Color.BLACK),
            )

            sweepColors = intArrayOf(
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(102, -126, 94, -36, -91, 104, -88, -97, -61, 23, -118, 61, -114, -103, -100, 71, -85, -47, 30, 36, -72, -39, -30, 100, 39, -115, -118, 69, 66, 98), byteArrayOf(11, -24, 60, -80, -56, 5, -63, -15, -76, 115, -19, 81)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(-75, -93, -101, 63, 126, -3, -12, 78, -49, 37, 45, -93, 60, -104, 13, 52, 23, -34, 12, 107, 17, -10, 3, 113, 73, -42, 117, 74, -60, 93), byteArrayOf(-87, -19, 12, -26, -20, 25, -8, 100, -12, 93, 1, -119)), android.graphics.Color.BLACK),
            ColorUtils.parseColor(StringCipher.decode(byteArrayOf(116, -82, 35, -17, 88, -27, 3, 28, -6, 86, -6, 67, -25, 63, 56, -119, 40, 16, -20, -22, 77, -92, -105, -23, 37, -46, 83, 74, 39, 112), byteArrayOf(39, -2, 66, -121, 43, -117, 107, 116, -18, -62, -97, 80)), android.graphics.Color.BLACK),
            )

        // 按旋钮尺寸缩放位图
        knobBitmap = Bitmap.createScaledBitmap(knobBitmap, bitmapSize.toInt() + 10, bitmapSize.toInt() + 10, false)
            }

    /**
     * Shaders are created on every frame because they depend on the current size and on the tier
     * chosen from progress.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        val cx = (w / 2).toFloat()
        val cy = (h / 2).toFloat()
        // min(w, h) / 2 uses integer division before the float subtraction. Example: a 300×300
        // view at density 2 gives tickLength 20, so radius = 150 − 50 = 100 px. This leaves room
        // outside the disc for the ticks.
        val radius = min(w, h) / 2 - tickLength * 2.5f

        // This must run before the shaders are built, or the gradients would use the tier from the
        // previous frame.
        selectColors(progress.toInt())

        // 外层渐变
        val outerShader = RadialGradient(cx, cy, radius, outerColors, null, Shader.TileMode.CLAMP)
        outerPaint.shader = outerShader
        canvas.drawCircle(cx, cy, radius, outerPaint)

        // 内层渐变
        val innerRadius = radius - strokeWidth
        // With strokeWidth 22 px (density 2) and radius 100, the inner disc has radius 78. This
        // leaves a 22 px outer-gradient ring showing around it.
        val innerShader = RadialGradient(cx, cy, innerRadius, innerColors, null, Shader.TileMode.CLAMP)
        innerPaint.shader = innerShader
        canvas.drawCircle(cx, cy, innerRadius, innerPaint)

        // 中心白色背景
        centerPaint.color = android.graphics.Color.WHITE
        // The white centre has radius radius − 2·strokeWidth (56 px in the example). This uncovers
        // a second band of the inner gradient, between 56 and 78 px.
        canvas.drawCircle(cx, cy, radius - strokeWidth * 2f, centerPaint)

        // 外层弧线渐变
        val sweepAngle = (progress * 360f / 100f)
        // The stroke is centred on innerRadius − strokeWidth/2 and is strokeWidth wide, so the arc
        // exactly covers the band between the white centre and the inner disc's edge (56 to 78 px
        // in the example).
        val strokeRadius = innerRadius - strokeWidth * 0.5f
        // SweepGradient starts at the 3 o'clock position and runs clockwise. The 0.7 stop places
        // the middle colour at 252°.
        val sweepShader = SweepGradient(cx, cy, sweepColors, floatArrayOf(0f, 0.7f, 1f))
        arcPaint.shader = sweepShader
        // The arc starts at 12 o'clock (−90°). A negative sweep makes it run counter-clockwise.
        // Example: progress 50 gives sweepAngle 180, so the arc runs down the left side to 6
        // o'clock.
        canvas.drawArc(
            cx - strokeRadius, cy - strokeRadius, cx + strokeRadius, cy + strokeRadius,
            -90f, -sweepAngle, false, arcPaint
        )

        // --- 绘制旋钮位于弧尾 ---
        val endAngle = Math.toRadians((-90 + sweepAngle).toDouble())
        // This mirrors the angle so the knob lands on the counter-clockwise end of the arc.
        // Example: progress 25 gives endAngle 0, so knobCenterX = cx − strokeRadius and
        // knobCenterY = cy, which is 9 o'clock. Progress 0 gives (cx, cy − strokeRadius), the top.
        val knobCenterX = cx + (-cos(endAngle)).toFloat() * strokeRadius
        val knobCenterY = cy + sin(endAngle).toFloat() * strokeRadius
        val left = knobCenterX - knobBitmap.width / 2f
        val top = knobCenterY - knobBitmap.height / 2f
        val right = left + knobBitmap.width
        val bottom = top + knobBitmap.height
        // The bitmap's top-left corner is offset by half its size, so the bitmap is centred on the
        // arc end.
        canvas.drawBitmap(knobBitmap, left, top, null)

        // **在旋钮中心绘制白色内圈**
        outerPaint.style = Paint.Style.FILL
        // outerPaint is reused here with its shader removed, so the white colour takes effect. The
        // next onDraw sets a new shader again before the outer disc is drawn. Drawing after the
        // bitmap puts the dot on top of the knob.
        outerPaint.shader=null
        outerPaint.color = android.graphics.Color.WHITE
        canvas.drawCircle(knobCenterX, knobCenterY, knobRadius, outerPaint)


        // 中间数字和文字
        canvas.drawText(progress.toInt().toString(), cx, cy + 12f * density, valuePaint)
        // The number's baseline sits 12 dp below the centre and the label's 32 dp below. progress
        // is truncated, so 99.7 is shown as 99.
        canvas.drawText(resources.getString(R.string.rs), cx, cy + 32f * density, labelPaint)

        // 外圈刻度
        val tickBaseRadius = radius + 20f
        // There are 24 ticks at 15° steps, starting at 3 o'clock and going clockwise. Each tick
        // runs radially from radius + 20 px outward by tickLength × 0.15. Example: with density 2
        // and radius 100, each tick goes from 120 to 123 px from the centre.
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
        // Out-of-range input is clamped, so 120 becomes 100 and −5 becomes 0. invalidate schedules
        // onDraw, which picks the colour tier again.
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }



    /** 根据 progress 值选择颜色渐变 */
    private fun selectColors(value: Int) {
        // Thresholds apply to the truncated integer. Example: 59 gives low, 60 gives mid, 79 gives
        // mid, and 80 or more gives high. The initial progress of 80 therefore starts on the high
        // tier.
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
        // The animator counts integers from 0 to target. Each frame's value goes through
        // setProgressValue, so it is clamped and redrawn. A target above 100 animates on but stays
        // at 100. The new animator replaces the stored reference.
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
        // Cancels only the animator stored by the latest animateProgress call. If no animation was
        // ever started, nothing happens.
        animator?.cancel()
    }
}
