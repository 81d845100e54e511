/*
 * Draws a chart of Thumbnail2 items that is wider than the screen: two text rows, an icon, and two
 * polylines with circles and value labels for each item, one line from each item's width and one
 * from its height. setItems stores the list and sizes the content at one sixth of the screen width
 * per item. onMeasure then reports that width and contentHeight, and computeRange turns the value
 * span into yScale. onDraw rebuilds both point lists inside drawLines before drawValueLabels reads
 * them. lowerLineHidden hides the second line and its labels and drops the padding and edge
 * offsets that belong to it.
 */
package com.garralia.weather.ui.mikchart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import evlenia.Thumbnail2

class CustomWeatherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var screenWidth = 0
    private var screenHeight = 0

    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * The value span is stretched over this height less bottomPadding, so both lines stay in the
     * lower half of the view.
     */
    private var halfContentHeight = 0
    private var bottomPadding = 0

    /**
     * screenWidth / 6, fixed by the screen and not by the measured width.
     */
    private var itemWidth = 0

    /**
     * Smallest height and largest width among the items, set by computeRange; both lines are
     * scaled against this one shared range.
     */
    private var minTemp = 0
    private var maxTemp = 0

    private var iconSize = 0f

    private var yScale = 0f

    private var circleRadius = 0f

    private var lowerLineHidden = false

    private var tempTextSize: Float = 12f
    private var tempTextColor: Int = Color.WHITE

    private var dateTextSize: Float = 14f
    private var dateTextColor: Int = Color.WHITE
    private var lowTextSize: Float = 12f
    private var lowTextColor: Int = Color.WHITE
    private var lowLineColor: Int = Color.YELLOW
    private var highLineColor: Int = Color.YELLOW
    private var highTextColor: Int = Color.parseColor("#FCFF59")
    private var items: List<Thumbnail2> = ArrayList()
    /**
     * Once computed, each list holds items.size + 2 points: an edge point at x 0, one point at
     * each column centre, and an edge point at the content's right end.
     */
    private val highPoints = ArrayList<PointF>()
    private val lowPoints = ArrayList<PointF>()


    private var unit = ""
    private lateinit var textPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var circlePaint: Paint

    init {
        initSize(context)
        initPaints()
    }

    /**
     * For example, 1080px with 15 items gives 1080 * 15 / 6 = 2700px; with no items the view is
     * one screen wide.
     */
    private fun computeContentWidth(): Int = if (items.isEmpty()) screenWidth else (screenWidth * items.size / VISIBLE_COUNT).toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setItems has stored a non-empty list.
        if (items.isEmpty()) return
        drawGrid(canvas)
        drawTexts(canvas)
        drawIcons(canvas)
        // drawLines fills highPoints and lowPoints, and drawValueLabels indexes them next; drawing
        // the labels first would read lists that are empty or stale.
        drawLines(canvas)
        drawValueLabels(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's specs are overridden, so the view is always contentWidth by contentHeight,
        // and items past the sixth lie beyond the screen width.
        setMeasuredDimension(contentWidth, contentHeight)
        computeRange()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This recomputes sizes from the display metrics and the measured height, which keeps a
        // contentHeight set through setContentHeightDp.
        initSize(context)
        // initSize may have changed halfContentHeight, so yScale is derived again.
        computeRange()
    }


    private fun drawIcons(canvas: Canvas) {
        canvas.save()
        // At 780px height and density 3 this is 780 * 3 / 8 = 292, less 30px, so the icons centre
        // at y 262.
        val centerY = contentHeight * 3 / 8 - dpToPx(context, 10f)
        for (i in items.indices) {
            val x = (i * itemWidth + itemWidth / 2).toFloat()
            canvas.drawBitmap(
                items[i].thumbnail,
                null,
                RectF(
                    x - iconSize / 2,
                    centerY - iconSize / 2,
                    x + iconSize / 2,
                    centerY + iconSize / 2
                ),
                null
            )
        }
        canvas.restore()
    }

    private fun drawTexts(canvas: Canvas) {
        canvas.save()
        // Draw dates
        textPaint.textSize = spToPx(context, dateTextSize)
        val fontMetricsInt = textPaint.fontMetrics
        // Subtracting half of ascent plus descent centres each label vertically on the 10dp line
        // rather than resting it on its baseline.
        var baselineY = dpToPx(context, 10f) - (fontMetricsInt.ascent + fontMetricsInt.descent) / 2
        for (i in items.indices) {
            val text: String = items[i].label
            val x = (i * itemWidth + itemWidth / 2).toFloat()
            if (items[i].highLighted) {
                textPaint.color = highTextColor
            } else {
                textPaint.color = dateTextColor
            }
            canvas.drawText(text, x, baselineY, textPaint)
        }

        textPaint.textSize = spToPx(context, lowTextSize)
        textPaint.color = lowTextColor
        baselineY =
            dpToPx(context, 30f) - (fontMetricsInt.ascent + fontMetricsInt.descent) / 2
        for (i in items.indices) {
            // The second row shows each item's url string at 30dp, in the low text size.
            val text: String = items[i].url
            val x = (i * itemWidth + itemWidth / 2).toFloat()
            if (items[i].highLighted) {
                textPaint.color = highTextColor
            } else {
                textPaint.color = dateTextColor
            }
            canvas.drawText(text, x, baselineY, textPaint)
        }
        canvas.restore()
    }

    private fun drawValueLabels(canvas: Canvas) {
        canvas.save()
        textPaint.textSize = spToPx(context, tempTextSize)
        textPaint.color = tempTextColor
        // Point lists start with an extra edge point, so labels use index + 1
        for (i in items.indices) {
            // High labels sit 12dp above their point and low labels 12dp below, which keeps them
            // clear of the 3dp circles.
            val text: String = "${items[i].width}$unit"
            val x: Float = highPoints[i+1].x
            val y: Float = highPoints[i+1].y - dpToPx(context, 12f)
            val fm = textPaint.fontMetrics
            val baseline = y - (fm.ascent + fm.descent) / 2
            canvas.drawText(text, x, baseline, textPaint)
        }

        if (!lowerLineHidden) {
            for (i in items.indices) {
                val text: String = "${items[i].height}$unit"
                val x: Float = lowPoints[i+1].x
                val y: Float = lowPoints[i+1].y + dpToPx(context, 12f)
                val fm = textPaint.fontMetrics
                val baseline = y - (fm.ascent + fm.descent) / 2
                canvas.drawText(text, x, baseline, textPaint)
            }
        }
        canvas.restore()
    }


    private fun drawGrid(canvas: Canvas) {
        canvas.save()

        linePaint.color = Color.WHITE
        linePaint.alpha = 50
        val h = contentHeight.toFloat()

        // The lines fall on the boundaries between columns, so n items get n - 1 faint lines.
        for (i in 0 until items.size - 1) {
            val x = (itemWidth * (i + 1)).toFloat()
            canvas.drawLine(x, 0f, x, h, linePaint)
        }

        canvas.restore()
    }


    private fun computeRange() {
        // Starting outside the expected span lets the first item replace both bounds; max comes
        // from width and min from height.
        var max = -1000
        var min = 1000
        for (item in items) {
            if (item.width > max) max = item.width
            if (item.height < min) min = item.height
        }
        maxTemp = max
        minTemp = min
        var range = (maxTemp - minTemp).toFloat()
        // Equal bounds would divide by zero, and a range of 1 keeps yScale finite.
        if (range == 0f) range = 1f
        // Example: contentHeight 780 at density 3 gives bottomPadding 60, so bounds 18 and 30 give
        // 330 / 12 = 27.5px per unit; value 18 then lands at y 720 and value 30 at y 390.
        yScale = ((halfContentHeight - bottomPadding).toFloat()) / range
    }

    private fun computeHighPoints() {
        highPoints.clear()
        for (i in items.indices) {
            val temp = items[i].width - minTemp
            val x = i * itemWidth + itemWidth / 2f
            // Larger values give a smaller y, which places them higher on the screen.
            val y = (contentHeight - (bottomPadding + temp * yScale)).toFloat()

            //增加的点
            if (i == 0) highPoints.add(PointF(0f, y + dpToPx(context, 10f)))

            // The edge points before the first item and after the last reach the content edges
            // 10dp below their neighbour, so the line runs off both sides.
            highPoints.add(PointF(x, y))

            //增加的点
            if (i == (items.size - 1)) highPoints.add(
                PointF(
                    computeContentWidth().toFloat(),
                    y + dpToPx(context, 10f)
                )
            )

        }
    }

    private fun initPaints() {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.strokeWidth = 4f
        linePaint.style = Paint.Style.STROKE
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.WHITE
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        circlePaint.color = Color.WHITE
    }


    private fun drawLines(canvas: Canvas) {
        canvas.save()

        computeHighPoints()
        computeLowPoints()

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 4f

        // High line
        drawSeries(highPoints, canvas, true)

        // Low line
        if (!lowerLineHidden) {
            drawSeries(
                lowPoints,
                canvas,
                false
            )
        }
        canvas.restore()
    }

    private fun computeLowPoints() {
        lowPoints.clear()
        for (i in items.indices) {
            val temp = items[i].height - minTemp
            val x = i * itemWidth + itemWidth / 2f
            val y = (contentHeight - (bottomPadding + temp * yScale)).toFloat()

            // With the lower line hidden, its edge points keep the item's y; otherwise they drop
            // 10dp like the high line.
            val dpDiff: Float = if (lowerLineHidden) {
                0f
            } else {
                10f
            }

            //增加的点
            if (i == 0) lowPoints.add(PointF(0f, y + dpToPx(context, dpDiff)))

            lowPoints.add(PointF(x, y))

            //增加的点
            if (i == (items.size - 1)) lowPoints.add(
                PointF(
                    computeContentWidth().toFloat(),
                    y + dpToPx(context, dpDiff)
                )
            )
        }
    }

    fun setItems(items: List<Thumbnail2>?, lowerLineHidden: Boolean = false) {
        // A null or empty list leaves the previous items and flag unchanged.
        if (items == null || items.isEmpty()) return
        this.lowerLineHidden = lowerLineHidden
        this.items = items
        contentWidth = computeContentWidth()
        // requestLayout leads to onMeasure with the new width and to computeRange, and
        // postInvalidate then schedules the redraw.
        requestLayout()
        postInvalidate()
    }

    private fun drawSeries(points: ArrayList<PointF>, canvas: Canvas, isHighLine: Boolean = true) {
        if (points.isEmpty()) return
        linePaint.color = if (isHighLine) {
            highLineColor
        } else {
            lowLineColor
        }
        linePaint.alpha = 255
        val path = Path()
        path.moveTo(points[0].x, points[0].y)
        for (p in points) path.lineTo(p.x, p.y)
        canvas.drawPath(path, linePaint)

        for (i in points.indices) {
            if (lowerLineHidden && i > (items.size)) {
                break
            }
            val p = points[i]
            val x: Float = p.x
            // Edge points lie at x 0 or at the content width and get no circle, so only the item
            // points are marked.
            if (x != 0f && x != computeContentWidth().toFloat()) {
                canvas.drawCircle(x, p.y, circleRadius, circlePaint)
            }
        }
    }

    private fun initSize(context: Context) {
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        // Before the first layout, height is 0 and the fallback below applies.
        contentHeight = height
        // Before the first layout, for example, a 1080px screen at density 3 gives 1080 - 300 =
        // 780px. After it, the view keeps the height it was measured at.
        if (contentHeight == 0) contentHeight = (screenWidth - dpToPx(context, 100f)).toInt()
        contentWidth = computeContentWidth()
        // Example: 1080 / 6 gives 180px columns and 90px icons.
        itemWidth = (screenWidth / VISIBLE_COUNT).toInt()
        halfContentHeight = contentHeight / 2
        // The flag is read only here, so a value passed to setItems reaches bottomPadding the next
        // time initSize runs from onSizeChanged.
        bottomPadding = dpToPx(context, if (lowerLineHidden) {
            0f
        } else {
            20f
        }).toInt()
        iconSize = itemWidth / 2f
        circleRadius = dpToPx(context, 3f)
    }

    fun setTempTextSize(
        tempTextSize: Float
    ) {
        // The setters store values without invalidating, so changes show at the next draw.
        this.tempTextSize = tempTextSize
    }

    fun setTempTextColor(
        tempTextColor: Int
    ) {
        this.tempTextColor = tempTextColor
    }


    fun setDateTextSize(
        dateTextSize: Float
    ) {
        this.dateTextSize = dateTextSize
    }

    fun setDateTextColor(dateTextColor: Int) {
        this.dateTextColor = dateTextColor
    }


    fun setLowTextSize(lowTextSize: Float) {
        this.lowTextSize = lowTextSize
    }

    fun setLowTextColor(lowTextColor: Int) {
        this.lowTextColor = lowTextColor
    }

    fun setLowLineColor(lowLineColor: Int) {
        this.lowLineColor = lowLineColor
    }

    fun setHighLineColor(highLineColor: Int) {
        this.highLineColor = highLineColor
    }

    fun setUnit(unit: String) {
        this.unit = unit
    }

    /**
     * The view is measured at this height at its next layout, and keeps it after.
     */
    fun setContentHeightDp(context: Context, dp: Float) {
        contentHeight = dpToPxInt(context, dp)
    }


    companion object {
        /**
         * Number of item columns that fit across one screen width; it is a Float, so the division
         * in computeContentWidth is not integer division.
         */
        private const val VISIBLE_COUNT = 6f

        fun spToPx(context: Context, value: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                value,
                context.resources.displayMetrics
            )
        }

        fun dpToPxInt(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * For example, 10dp at density 3 is 30px.
         */
        fun dpToPx(context: Context, dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
            )
        }
    }
}
