package evlenia

import com.garralia.weather.model.UnitInfo

/**
 * The chosen unit of each category, kept by unit id; metric units until the user picks another.
 */
object UnitSettings {

    fun getTemperature(): UnitInfo? = read("unit_temperature", 17)

    fun setTemperature(unit: UnitInfo) = write("unit_temperature", unit)

    fun getWindSpeed(): UnitInfo? = read("unit_wind_speed", 7)

    fun setWindSpeed(unit: UnitInfo) = write("unit_wind_speed", unit)

    fun getAirPressure(): UnitInfo? = read("unit_air_pressure", 11)

    fun setAirPressure(unit: UnitInfo) = write("unit_air_pressure", unit)

    fun getDistance(): UnitInfo? = read("unit_distance", 6)

    fun setDistance(unit: UnitInfo) = write("unit_distance", unit)

    fun getTime(): UnitInfo? = read("unit_time", 38)

    fun setTime(unit: UnitInfo) = write("unit_time", unit)

    fun getDate(): UnitInfo? = read("unit_date", 40)

    fun setDate(unit: UnitInfo) = write("unit_date", unit)

    fun getRainfall(): UnitInfo? = read("unit_rainfall", 3)

    fun setRainfall(unit: UnitInfo) = write("unit_rainfall", unit)

    private fun read(key: String, defaultType: Int): UnitInfo? =
        UnitDisplay.getUnitInfo(MmkvPrefs.getInt(key, defaultType))

    private fun write(key: String, unit: UnitInfo) {
        MmkvPrefs.putInt(key, unit.unitType)
    }
}
