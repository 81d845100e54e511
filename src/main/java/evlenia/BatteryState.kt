package evlenia

/** Where the battery page's scan stands. */
enum class BatteryState { SCANNING_BATTERY, SCANNING_BATTERY_END, BATTERY_OPTIMIZATION_END }
