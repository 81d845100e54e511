package evlenia

import android.app.Application
import com.garralia.weather.model.MeasurementValue
import com.garralia.weather.model.Pressure
import com.garralia.weather.model.PressureValue
import com.garralia.weather.model.UnitInfo
import com.garralia.weather.model.WindInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Unit conversion and the chosen units, kept across starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnitDisplayTest {

    @Before
    fun setUp() {
        WeatherFixture.setUp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun metricUnitsUntilAnotherIsChosenAndTheChoiceIsKept() {
        assertEquals("°C", UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value!!.unitStr)
        assertEquals("km/h", UnitDisplay.liveDataFor(UnitType.WINDSPEED).value!!.unitStr)
        assertEquals("hPa", UnitDisplay.liveDataFor(UnitType.AIRPRESSUER).value!!.unitStr)
        UnitDisplay.setUnit(UnitInfo("°F", 18))
        UnitDisplay.setUnit(UnitInfo("m/s", 10))
        UnitDisplay.initDisplay()
        assertEquals(18, UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value!!.unitType)
        assertEquals(10, UnitDisplay.liveDataFor(UnitType.WINDSPEED).value!!.unitType)
    }

    @Test
    fun valuesAreConvertedToTheChosenUnit() {
        assertEquals("20", UnitDisplay.formatTemperatureValue(MeasurementValue(20.0, "C", 17)))
        assertEquals("10", UnitDisplay.formatTemperatureValue(MeasurementValue(50.0, "F", 18)))
        assertEquals("36", UnitDisplay.formatWindSpeed(WindInfo(MeasurementValue(10.0, "m/s", 10), null)))
        assertEquals("1013", UnitDisplay.formatPressure(Pressure(null, PressureValue(29.92, "inHg", 12))))
        UnitDisplay.setUnit(UnitInfo("°F", 18))
        assertEquals("68", UnitDisplay.formatTemperatureValue(MeasurementValue(20.0, "C", 17)))
        assertEquals("68°F", UnitDisplay.formatTemperatureValueWithUnit(MeasurementValue(20.0, "C", 17)))
        assertEquals(null, UnitDisplay.convertTemperatureValue(MeasurementValue(20.0, null, 17)))
    }
}
