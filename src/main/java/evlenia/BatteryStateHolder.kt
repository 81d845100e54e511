package evlenia

/** Holds the battery page's scan state. */
class BatteryStateHolder(private val state: BatteryState) {

    fun currentState(): BatteryState = state
}
