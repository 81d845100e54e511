package evlenia

/**
 * A point of a chart line: x and y as fractions of the chart's width and height, and its label.
 */
class ChartPoint {
    var x = 0f
    var y = 0f
    var label: String? = null
    var isVisible = true
}
