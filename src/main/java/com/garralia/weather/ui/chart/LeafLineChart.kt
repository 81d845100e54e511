package com.garralia.weather.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import evlenia.ChartArea
import evlenia.ChartLine

/**
 * A line chart: each line joins its points (x and y as fractions of the plot), with an optional
 * fill below, circles and value labels.
 */
class LeafLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dataSets: List<ChartLine> = emptyList()
    private var xAxis: ChartArea? = null
    private var yAxis: ChartArea? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density

    fun setDataSets(sets: List<ChartLine>) {
        dataSets = sets
    }

    fun setXAxis(axis: ChartArea) {
        xAxis = axis
    }

    fun setYAxis(axis: ChartArea) {
        yAxis = axis
    }

    fun refresh() {
        invalidate()
    }

    fun getDataSets(): List<ChartLine> = dataSets

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxX = dataSets.flatMap { it.points }.maxOfOrNull { it.x }?.takeIf { it > 0f } ?: 1f
        val pad = 12 * density
        val plotWidth = width - 2 * pad
        val plotHeight = height - 2 * pad
        for (line in dataSets) {
            val points = line.points.map { (pad + it.x / maxX * plotWidth) to (pad + (1 - it.y) * plotHeight) }
            if (points.isEmpty()) continue
            val path = Path()
            points.forEachIndexed { i, (x, y) -> if (i == 0) path.moveTo(x, y) else path.lineTo(x, y) }
            if (line.isDrawFilled) {
                val fill = Path(path)
                fill.lineTo(points.last().first, height.toFloat())
                fill.lineTo(points.first().first, height.toFloat())
                fill.close()
                paint.style = Paint.Style.FILL
                paint.color = line.fillColor
                paint.alpha = line.fillAlpha
                canvas.drawPath(fill, paint)
            }
            paint.style = Paint.Style.STROKE
            paint.color = line.color
            paint.strokeWidth = line.lineWidth * density
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            if (line.isDrawCircles) {
                paint.color = line.circleColor
                points.forEach { (x, y) -> canvas.drawCircle(x, y, line.circleRadius * density, paint) }
            }
            if (line.isDrawValues) {
                paint.color = line.color
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = 12 * density
                line.points.forEachIndexed { i, point ->
                    canvas.drawText(point.label ?: "", points[i].first, points[i].second - 6 * density, paint)
                }
            }
        }
    }
}
