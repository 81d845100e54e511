package com.cytabex.browser.view.card

import android.app.Application
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.com.weather.databinding.FragmentWeatherResultDetailBinding
import com.cytabex.browser.databinding.ViewHomeCardWeatherOneBinding
import evlenia.WeatherFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sollato.WeatherDetailActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWeatherCardTest {

    @Test
    fun cardShowsTheLocationWeatherAndOpensItsDetail() {
        val app: Application = RuntimeEnvironment.getApplication()
        WeatherFixture.setUp(app)
        val city = WeatherFixture.city("500", "Epsilon", location = true)
        val forecast = WeatherFixture.forecast(25.0)
        WeatherFixture.server.putCity(city, 1.0, 1.0, forecast)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = HomeWeatherCardOne(host)
        host.setContentView(card)
        card.lifecycleOwner = host
        card.city = WeatherFixture.parseCity(city)
        card.weatherForecast = WeatherFixture.parse(forecast)
        card.bindData()
        val cardBinding = ViewHomeCardWeatherOneBinding.bind(card.getChildAt(0))
        assertEquals("25", cardBinding.tvTemperature.text.toString())
        assertEquals("°C", cardBinding.tvUnit.text.toString())

        card.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WeatherDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val binding = FragmentWeatherResultDetailBinding.bind(
            detail.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )
        WeatherFixture.waitFor { binding.tvTemperature.text.toString() == "25" }
        assertEquals("Epsilon", binding.locationTv.text.toString())
    }
}
