package evlenia

/**
 * A home-screen weather widget: its key names it, its type tells its own refresh broadcasts apart.
 */
interface WidgetType {
    val widgetKey: String

    fun getType(): Int
}
