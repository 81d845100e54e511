package evlenia

import android.graphics.Color

/**
 * A chart axis: its labels and how they and its line are drawn.
 */
class ChartArea(val labels: List<AxisLabel>) {
    var axisWidth = 1
        private set
    var textColor = Color.GRAY
        private set
    var isDrawGridLines = true
        private set
    var isShowLabels = false
        private set

    fun axis(width: Int): ChartArea = apply { axisWidth = width }

    fun setTextColor(color: Int): ChartArea = apply { textColor = color }

    fun setDrawGridLines(draw: Boolean): ChartArea = apply { isDrawGridLines = draw }

    fun setShowLabels(show: Boolean): ChartArea = apply { isShowLabels = show }
}
