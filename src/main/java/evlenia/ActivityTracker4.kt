package evlenia

/** Remembers the last full-screen ad page that closed: its ad unit and when. */
object ActivityTracker4 {

    @JvmField
    val instance = this

    @Volatile
    @JvmStatic
    var lastClosedUnit: String? = null
        private set

    @Volatile
    @JvmStatic
    var lastClosedAt: Long = 0L
        private set

    fun markClosed(event: AdEvent?) {
        lastClosedUnit = event?.adUnitId
        lastClosedAt = System.currentTimeMillis()
    }
}
