package evlenia

/** The web page bottom navigation items that can be marked selected. */
enum class WebNavItem {
    BACK, ADVANCE
}
