package evlenia

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import com.com.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherWidgetProviderTest {

    @Test
    fun widgetShowsTheLocationCityWeather() {
        val app: Application = RuntimeEnvironment.getApplication()
        WeatherFixture.setUp(app)
        val city = WeatherFixture.city("600", "Zeta", location = true)
        WeatherFixture.server.putCity(city, 1.0, 1.0, WeatherFixture.forecast(12.0))
        CityRepository.addSavedCity(WeatherFixture.parseCity(city))
        val manager = shadowOf(AppWidgetManager.getInstance(app))

        val id = manager.createWidget(WeatherWidgetProvider::class.java, R.layout.bbbs)

        WeatherFixture.waitFor { manager.getViewFor(id).findViewById<TextView>(R.id.rbrrrwbs)!!.text.toString() == "12" }
        val view = manager.getViewFor(id)
        assertEquals("°C", view.findViewById<TextView>(R.id.rtsuuwror)!!.text.toString())
        assertEquals("Sunny", view.findViewById<TextView>(R.id.orwsobs)!!.text.toString())
        assertEquals("Zeta, Area 600", view.findViewById<TextView>(R.id.orbburr)!!.text.toString())

        // With a second widget placed, a tap on the first refreshes the first.
        val second = manager.createWidget(WeatherWidgetProvider::class.java, R.layout.bbbs)
        WeatherFixture.waitFor { manager.getViewFor(second).findViewById<TextView>(R.id.rbrrrwbs)!!.text.toString() == "12" }
        manager.getViewFor(id).findViewById<View>(R.id.rrsb)!!.performClick()
        val tap = shadowOf(app).broadcastIntents.last()
        assertEquals(ComponentName(app, WeatherWidgetProvider::class.java), tap.component)
        assertEquals(id, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }
}
