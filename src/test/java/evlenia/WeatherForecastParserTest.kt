package evlenia

import android.app.Application
import com.com.weather.R
import com.garralia.weather.model.AdministrativeArea
import com.garralia.weather.model.City
import com.garralia.weather.model.Country
import com.garralia.weather.model.MeasurementValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherForecastParserTest {

    @Test
    fun airQualityBandsAndPosition() {
        assertEquals(R.string.oorusrtr, WeatherForecastParser.getAqiStringRes(50.0))
        assertEquals(R.string.wut, WeatherForecastParser.getAqiStringRes(75.0))
        assertEquals(R.string.rbrtuwbbs, WeatherForecastParser.getAqiStringRes(-1.0))
        assertEquals(16, WeatherForecastParser.getAqiPercent(50.0))
        assertEquals(25, WeatherForecastParser.getAqiPercent(75.0))
        assertEquals(100, WeatherForecastParser.getAqiPercent(-1.0))
    }

    @Test
    fun todayAndTomorrowComeFromTheDailyList() {
        WeatherFixture.setUp(RuntimeEnvironment.getApplication())
        val forecast = WeatherFixture.parse(WeatherFixture.forecast(20.0))
        var today: Pair<MeasurementValue?, String>? = null
        var tomorrow: Pair<MeasurementValue?, String>? = null
        WeatherForecastParser.getTemperatureRange(forecast) { max, _, text, nextMax, _, nextText ->
            today = max to text
            tomorrow = nextMax to nextText
        }
        assertEquals(20.0, today!!.first!!.value!!, 0.0)
        assertEquals(" 0", today!!.second)
        assertEquals(21.0, tomorrow!!.first!!.value!!, 0.0)
        assertEquals("Mostly sunny 1", WeatherForecastParser.trimIconPhrase("Mostly sunny 1", 29))
    }

    @Test
    fun missingSectionsGiveNoValues() {
        WeatherFixture.setUp(RuntimeEnvironment.getApplication())
        val forecast = WeatherFixture.parse("""{"daily":{"dailyForecasts":[]}}""")
        assertNull(WeatherForecastParser.getCurrentTemperature(forecast))
        assertEquals("%", WeatherForecastParser.getRelativeHumidityText(forecast))
        assertEquals(listOf(WeatherLoader.CURRENT_WEATHER, WeatherLoader.HOURLY_WEATHER),
            WeatherLoader.typesNeedingFetch(false, forecast.apply { WeatherCache.INSTANCE.setForecastTime(WeatherLoader.DAILY_WEATHER, System.currentTimeMillis()) },
                WeatherLoader.basicTypes()).filter { it != WeatherLoader.DAILY_WEATHER })
    }

    @Test
    fun fullCityNameNamesTheCityOnceThenAreaAndCountry() {
        val area = AdministrativeArea(null, "Bavaria", null, null, null, null, null)
        val city = City("1", null, Country(null, "Germany", null), "Munich", area)
        assertEquals("Munich, Bavaria, Germany", CityNameFormatter.INSTANCE.getFullCityName(city))
    }

    @Test
    fun aMalformedDateFormatsAsEmpty() {
        assertEquals("10:30", "2024-05-01T10:30:00+02:00".formatDateString("HH:mm"))
        assertEquals("", "not a date".formatDateString("HH:mm"))
    }
}
