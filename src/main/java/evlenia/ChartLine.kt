package evlenia

import android.graphics.Color

/**
 * A line of the chart with its points and how it is drawn.
 */
class ChartLine(val points: List<@JvmWildcard ChartPoint>) {
    var color = Color.WHITE
        private set
    var lineWidth = 1f
        private set
    var circleColor = Color.WHITE
        private set
    var circleRadius = 3
        private set
    var isDrawValues = false
        private set
    var isDrawCircles = true
        private set
    var fillColor = Color.TRANSPARENT
        private set
    var highlightColor = Color.TRANSPARENT
        private set
    var isDrawFilled = false
        private set
    var fillAlpha = 255
        private set

    fun setColor(color: Int): ChartLine = apply { this.color = color }

    fun setLineWidth(width: Float): ChartLine = apply { lineWidth = width }

    fun setCircleColor(color: Int): ChartLine = apply { circleColor = color }

    fun setCircleRadius(radius: Int): ChartLine = apply { circleRadius = radius }

    fun setDrawValues(draw: Boolean): ChartLine = apply { isDrawValues = draw }

    fun setDrawCircles(draw: Boolean): ChartLine = apply { isDrawCircles = draw }

    fun setFillColor(color: Int): ChartLine = apply { fillColor = color }

    fun setHighlightColor(color: Int): ChartLine = apply { highlightColor = color }

    fun setDrawFilled(draw: Boolean): ChartLine = apply { isDrawFilled = draw }

    fun setFillAlpha(alpha: Int): ChartLine = apply { fillAlpha = alpha }
}
