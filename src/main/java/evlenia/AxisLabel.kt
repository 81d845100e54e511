package evlenia

/**
 * One label along a chart axis.
 */
class AxisLabel {
    var label: String? = null
}
