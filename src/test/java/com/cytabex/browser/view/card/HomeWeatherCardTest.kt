package com.cytabex.browser.view.card

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.com.weather.databinding.FragmentWeatherResultDetailBinding
import com.cytabex.browser.databinding.ViewHomeCardWeatherOneBinding
import evlenia.CityRepository
import evlenia.WeatherFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sollato.MainActivity
import sollato.WeatherDetailActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWeatherCardTest {

    private fun find(view: View): HomeWeatherCardOne? =
        view as? HomeWeatherCardOne ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }

    @Test
    fun homeCardShowsTheCallerCityWeatherAndOpensItsDetail() {
        val app: Application = RuntimeEnvironment.getApplication()
        WeatherFixture.setUp(app)
        WeatherFixture.server.putCity(WeatherFixture.city("500", "Epsilon"), 1.0, 1.0, WeatherFixture.forecast(25.0))
        WeatherFixture.server.setIpCity("500")
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = find(shell.window.decorView)!!
        val cardBinding = ViewHomeCardWeatherOneBinding.bind(card.getChildAt(0))

        WeatherFixture.waitFor { cardBinding.tvTemperature.text.toString() == "25" }
        assertEquals("°C", cardBinding.tvUnit.text.toString())
        assertEquals("500", CityRepository.findLocationCity()!!.key)

        card.performClick()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(WeatherDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val binding = FragmentWeatherResultDetailBinding.bind(
            detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )
        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "25" }
        assertEquals("Epsilon", binding.locationTv.text.toString())

        // Relocated in the detail, the home card still shows and opens its own city.
        WeatherFixture.server.putCity(WeatherFixture.city("510", "Zeta"), 50.0, 60.0, WeatherFixture.forecast(7.0))
        WeatherFixture.placeDevice(app, 50.0, 60.0)
        binding.locationUpdateProcessIv.performClick()
        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "7" }
        assertEquals("25", cardBinding.tvTemperature.text.toString())
        card.performClick()
        assertEquals("500", WeatherFixture.parseCity(shadowOf(shell).nextStartedActivity.getStringExtra(WeatherDetailActivity.EXTRA_CITY)!!).key)
    }
}
