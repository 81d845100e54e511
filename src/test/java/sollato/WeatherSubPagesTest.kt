package sollato

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.com.weather.R
import com.com.weather.databinding.ActivityAirQualityBinding
import com.com.weather.databinding.ActivityBadWeatherHintBinding
import com.com.weather.databinding.ActivityDailyBinding
import com.com.weather.databinding.ActivityHourlyBinding
import com.com.weather.databinding.ActivityWeatherIndexBinding
import com.com.weather.databinding.FragmentWeatherIndexBinding
import com.com.weather.databinding.LayoutBadWeatherItemBinding
import com.com.weather.databinding.LayoutWeatherGroupDailyBinding
import com.com.weather.databinding.LayoutWeatherGroupHourlyBinding
import com.com.weather.databinding.LayoutWeatherIndexBinding
import com.garralia.weather.model.UnitInfo
import com.garralia.weather.ui.WeatherIndexFragment
import com.garralia.weather.ui.mikchart.view.CustomWeatherView
import evlenia.Thumbnail2
import evlenia.UnitDisplay
import evlenia.WeatherFixture
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/** The pages the detail opens, each on the forecast the server holds for the city. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherSubPagesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        WeatherFixture.setUp(app)
        WeatherFixture.server.putCity(WeatherFixture.city("200", "Beta", location = true), 1.0, 2.0,
            WeatherFixture.forecast(20.0, airQuality = 42, alerts = 2))
    }

    private fun <A : Activity> open(cls: Class<A>): View {
        val intent = Intent(app, cls).putExtra("city_code", "200").putExtra("city_name", "Beta")
            .putExtra("city_with_no_location", false)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        WeatherFixture.waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun dailyShowsEveryDay() {
        val binding = ActivityDailyBinding.bind(open(DailyWeatherActivity::class.java))
        WeatherFixture.waitFor { binding.rlvContent.adapter?.itemCount == 5 }
        val day1 = LayoutWeatherGroupDailyBinding.bind(binding.rlvContent.row(1))
        assertEquals("21/14", day1.layoutHead.tvTemperature.text.toString())
        assertEquals("1.5mm", day1.tvTitleRainfall.text.toString())
    }

    @Test
    fun hourlyFollowsTheTemperatureUnit() {
        // The hourly page's layout also holds the battery page's views, whose battery manager is
        // asked for under its hidden, so empty, name.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", app.getSystemService(BatteryManager::class.java))
        val binding = ActivityHourlyBinding.bind(open(HourlyWeatherActivity::class.java))
        WeatherFixture.waitFor { binding.rlvHourly.adapter?.itemCount == 12 }
        val hour2 = LayoutWeatherGroupHourlyBinding.bind(binding.rlvHourly.row(2))
        assertEquals("22°C", hour2.layoutHead.tvTemperature.text.toString())
        UnitDisplay.setUnit(UnitInfo("°F", 18))
        WeatherFixture.waitFor { hour2.layoutHead.tvTemperature.text.toString() == "72°F" }
    }

    @Test
    fun hourlyChartIsSizedByItsItems() {
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService("", app.getSystemService(BatteryManager::class.java))
        val chart = ActivityHourlyBinding.bind(open(HourlyWeatherActivity::class.java)).cvLineChart
        val screen = app.resources.displayMetrics.widthPixels
        val height = CustomWeatherView.dpToPxInt(app, 160f)
        WeatherFixture.waitFor { chart.width == screen * 2 && chart.height == height }
        chart.setItems(listOf(Thumbnail2(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), "1", width = 5)), true)
        WeatherFixture.waitFor { chart.width == (screen / 6f).toInt() && chart.height == height }
    }

    @Test
    fun airQualityShowsTodayAndTheChart() {
        val binding = ActivityAirQualityBinding.bind(open(WeatherAirQualityActivity::class.java))
        WeatherFixture.waitFor { binding.tvAirQuality.text.toString() == "42" }
        assertEquals(app.getString(R.string.oorusrtr), binding.tvViewDes.text.toString())
        val values = binding.chartAir.data.dataSets[0].entries.map { it.y }
        assertEquals(listOf(42f, 52f, 62f, 72f, 82f), values)
    }

    @Test
    fun airQualityChartKeepsEveryDayWhenTheFirstHasNoValue() {
        WeatherFixture.server.putCity(WeatherFixture.city("200", "Beta", location = true), 1.0, 2.0,
            WeatherFixture.forecast(20.0, airQuality = 0))
        val binding = ActivityAirQualityBinding.bind(open(WeatherAirQualityActivity::class.java))
        WeatherFixture.waitFor { binding.chartAir.data != null }
        assertEquals(listOf(1f, 2f, 3f, 4f), binding.chartAir.data.dataSets[0].entries.map { it.x })
        assertEquals(4f, binding.chartAir.xAxis.axisMaximum)
        assertEquals(5f, binding.chartAir.axisLeft.axisMinimum)
    }

    @Test
    fun indexShowsAPageEachTab() {
        val root = open(WeatherIndexActivity::class.java)
        val binding = ActivityWeatherIndexBinding.bind(root)
        val tabs = app.resources.getStringArray(R.array.weather_index_tabs).size
        WeatherFixture.waitFor { binding.tabLayout.tabCount == tabs }
        assertEquals(tabs, binding.viewPager2.adapter!!.itemCount)
        val fragments = (root.context as FragmentActivity).supportFragmentManager
        WeatherFixture.waitFor { fragments.fragments.any { it is WeatherIndexFragment && it.view != null } }
        val page = FragmentWeatherIndexBinding.bind(fragments.fragments.first { it is WeatherIndexFragment }.requireView())
        val first = LayoutWeatherIndexBinding.bind(page.rlvIndex.row(0))
        assertEquals("Health 1", first.tvStatus.text.toString())
    }

    @Test
    fun alertsListsTheCountryAlerts() {
        val binding = ActivityBadWeatherHintBinding.bind(open(BadWeatherHintActivity::class.java))
        WeatherFixture.waitFor { binding.rlvWeather.adapter?.itemCount == 2 }
        assertEquals(View.GONE, binding.llEmpty.visibility)
        val second = LayoutBadWeatherItemBinding.bind(binding.rlvWeather.row(1))
        assertEquals("Alert 1", second.tvStatus.text.toString())
        assertEquals("Wind 1", second.tvHint.text.toString())
    }
}
