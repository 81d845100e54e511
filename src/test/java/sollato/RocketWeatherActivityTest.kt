package sollato

import android.app.Application
import android.widget.TextView
import com.manage.file.R
import evlenia.CityRepository
import evlenia.WeatherCache
import evlenia.WeatherFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RocketWeatherActivityTest {

    @Test
    fun showsTodayOfTheFirstCityFromTheCache() {
        val app: Application = RuntimeEnvironment.getApplication()
        WeatherFixture.setUp(app)
        val city = WeatherFixture.city("400", "Delta", location = true)
        val forecast = WeatherFixture.forecast(18.0)
        WeatherFixture.server.putCity(city, 1.0, 1.0, forecast)
        CityRepository.addSavedCity(WeatherFixture.parseCity(city))
        WeatherCache.INSTANCE.putForecast("400", WeatherFixture.parse(forecast))

        val activity = Robolectric.buildActivity(RocketWeatherActivity::class.java).setup().get()

        assertEquals("18", activity.findViewById<TextView>(R.id.current_temperature_tv)!!.text.toString())
        assertEquals("°C", activity.findViewById<TextView>(R.id.temperature_unit_tv)!!.text.toString())
        assertEquals("18", activity.findViewById<TextView>(R.id.max_temperature_tv)!!.text.toString())
        assertEquals("13", activity.findViewById<TextView>(R.id.min_temperature_tv)!!.text.toString())
        assertEquals("Sunny", activity.findViewById<TextView>(R.id.weather_text_tv)!!.text.toString())
        assertEquals("12", activity.findViewById<TextView>(R.id.wind_tv)!!.text.toString())
    }

    @Test
    fun inANewProcessFindsTheSavedCityAndShowsItsFetchedForecast() {
        WeatherFixture.setUp(RuntimeEnvironment.getApplication())
        val city = WeatherFixture.city("410", "Kappa")
        WeatherFixture.server.putCity(city, 1.0, 1.0, WeatherFixture.forecast(9.0))
        CityRepository.addSavedCity(WeatherFixture.parseCity(city))
        // A new process has the saved list in storage only, and no forecast cached.
        CityRepository::class.java.getDeclaredField("cachedCities").apply { isAccessible = true }.set(null, null)

        val activity = Robolectric.buildActivity(RocketWeatherActivity::class.java).setup().get()

        WeatherFixture.waitFor { activity.findViewById<TextView>(R.id.current_temperature_tv)!!.text.toString() == "9" }
        assertEquals("4", activity.findViewById<TextView>(R.id.min_temperature_tv)!!.text.toString())
        assertEquals("Sunny", activity.findViewById<TextView>(R.id.weather_text_tv)!!.text.toString())
    }
}
