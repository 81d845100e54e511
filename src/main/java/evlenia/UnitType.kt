package evlenia

/**
 * The unit categories of the weather display.
 */
enum class UnitType {
    TEMPERATURE,
    AIRPRESSUER,
    WINDSPEED,
    DISTANCE,
    TIME,
    DATE,
    RAINFALL,
    UNKNOWN
}
