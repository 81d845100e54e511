package sollato

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import com.com.weather.R
import com.com.weather.databinding.FragmentWeatherResultDetailBinding
import evlenia.CityRepository
import evlenia.WeatherFixture
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherDetailActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        WeatherFixture.setUp(app)
    }

    @Test
    fun showsTheServedForecastAndSwitchesUnits() {
        val city = WeatherFixture.city("100", "Alpha", location = true)
        WeatherFixture.server.putCity(city, 10.0, 20.0, WeatherFixture.forecast(20.0))
        val intent = Intent(app, WeatherDetailActivity::class.java).putExtra(WeatherDetailActivity.EXTRA_CITY, city)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val binding = FragmentWeatherResultDetailBinding.bind(
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )

        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "20" }
        assertEquals("Alpha", binding.locationTv.text.toString())
        assertEquals("Sunny", binding.tvWeatherText.text.toString())
        assertEquals("20°C", binding.tvTemperatureMax.text.toString())
        assertEquals("15°C", binding.tvTemperatureMin.text.toString())
        assertEquals("42", binding.layoutAirQuality.tvAirQuality.text.toString())

        binding.infoGroup.performClick()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<android.view.View>(R.id.unitFahrenheit)!!.performClick()
        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "68" }
        assertEquals("℉", binding.tvUnit.text.toString())
        assertEquals("68℉", binding.tvTemperatureMax.text.toString())
        assertEquals("59℉", binding.tvTemperatureMin.text.toString())
    }

    @Test
    fun savedCityLoadsItsOwnWeather() {
        val beta = WeatherFixture.city("200", "Beta")
        WeatherFixture.server.putCity(beta, 30.0, 40.0, WeatherFixture.forecast(7.0))
        WeatherFixture.server.putCity(WeatherFixture.city("100", "Alpha"), 10.0, 20.0, WeatherFixture.forecast(20.0))
        WeatherFixture.server.setIpCity("100")
        val intent = Intent(app, WeatherDetailActivity::class.java).putExtra(WeatherDetailActivity.EXTRA_CITY, beta)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val binding = FragmentWeatherResultDetailBinding.bind(
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )

        WeatherFixture.waitFor { binding.tvTemperature.text.isNotEmpty() }
        assertEquals("7", binding.tvTemperature.text.toString())
        binding.layoutAirQuality.tvViewDetails.performClick()
        assertEquals(false, shadowOf(activity).nextStartedActivity.getBooleanExtra("city_with_no_location", true))
    }

    @Test
    fun relocatesThroughTheLocationManager() {
        // The saved list is already full, so the found city has to take the place of an old one.
        for (i in 0 until 10) CityRepository.addSavedCity(WeatherFixture.parseCity(WeatherFixture.city("9$i", "City $i")))
        val alpha = WeatherFixture.city("100", "Alpha", location = true)
        WeatherFixture.server.putCity(alpha, 10.0, 20.0, WeatherFixture.forecast(20.0))
        WeatherFixture.server.putCity(WeatherFixture.city("300", "Gamma"), 50.0, 60.0, WeatherFixture.forecast(5.0))
        WeatherFixture.placeDevice(app, 50.1, 60.2)
        val intent = Intent(app, WeatherDetailActivity::class.java).putExtra(WeatherDetailActivity.EXTRA_CITY, alpha)
        val activity = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val binding = FragmentWeatherResultDetailBinding.bind(
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )
        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "20" }

        binding.locationUpdateProcessIv.performClick()
        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "5" }
        assertEquals("Gamma", binding.locationTv.text.toString())
        assertEquals("300", CityRepository.findLocationCity()!!.key)
    }
}
