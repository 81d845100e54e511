/*
 * Shows a city's hourly forecast as a list and as a temperature line chart. start packs the city
 * extras that onCreate reads. A city with no location loads weather by IP; any other city loads it
 * by city code, and the screen closes at once if that code is empty. Both loaders hand their
 * result to renderForecast, which fills the adapter and builds one chart point per hour. Each
 * point's icon is decoded by loadBitmap, which keeps each bitmap in a map for the activity's
 * lifetime. An interstitial ad listener logs an event one second after the ad loads and again when
 * it closes.
 */
package sollato

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Checkable

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.TwelveHoursWeather
import com.com.weather.R
import com.com.weather.databinding.ActivityHourlyBinding
import com.gyf.immersionbar.ImmersionBar

import evlenia.AdListener5
import evlenia.EventTracker
import evlenia.ForecastAdapter
import evlenia.Thumbnail2
import evlenia.UnitDisplay
import evlenia.UnitType
import evlenia.WeatherDetailLogger
import evlenia.WeatherIconCodes
import evlenia.WeatherLoader
import evlenia.formatDateString
import evlenia.lastClickTime
import kotlin.math.roundToInt

class HourlyWeatherActivity : AppCompatActivity() {

    lateinit var binding: ActivityHourlyBinding

    /**
     * When true, the weather comes from the IP-based request and cityCode may stay empty.
     */
    private var cityWithNoLocation = false

    private var adapter: ForecastAdapter? = null
    /**
     * Keyed by drawable resource id and never cleared, so each distinct icon is decoded at most
     * once per activity.
     */
    private val bitmapCache = mutableMapOf<Int, Bitmap>()

    private var cityCode: String = ""
    /**
     * Each render appends to this list rather than replacing its contents.
     */
    private var hourlyWeatherList: MutableList<TwelveHoursWeather> = mutableListOf()

    companion object {
        // The extra keys written here must match the ones onCreate reads back.
        fun start(
            context: Context, cityCode: String, cityName: String,
            cityWithNoLocation: Boolean
        ) {
            val intent = Intent(context, HourlyWeatherActivity::class.java)
            intent.putExtra("city_code", cityCode)
            intent.putExtra("city_name", cityName)
            intent.putExtra("city_with_no_location", cityWithNoLocation)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WeatherDetailLogger.logHourlyInter(object : AdListener5() {
            override fun onAdLoaded(s: String?) {
                super.onAdLoaded(s)
                // Runs on the looper of the thread that created this Handler, 1000 ms after the ad
                // loads.
                Handler().postDelayed({
                    WeatherDetailLogger.logInterEvent("bt_weather_detail_hourly_inter")
                }, 1000)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                WeatherDetailLogger.logInterEvent("bt_weather_detail_hourly_inter")
            }

        })

        binding = ActivityHourlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        cityWithNoLocation = intent.getBooleanExtra("city_with_no_location", false)
        cityCode = intent.getStringExtra("city_code") ?: ""

        // With a located city and no code there is nothing to request, so the activity finishes
        // before inflating its views or starting a load.
        if (!cityWithNoLocation && cityCode.isEmpty()) {
            finish()
            return
        }

        binding.tvHourlyCity.text = intent.getStringExtra("city_name")

        // Clicks within 800 ms of the previous one are ignored, except on checkable views
        binding.layoutHead.ivBack.run {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is shared at top level, so a click at 1500 ms following a recorded
                // click at 1000 ms (a 500 ms gap) is ignored by either header view.
                if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }

        binding.layoutHead.tvTitle.text = getString(R.string.hourly_forecast)

        binding.layoutHead.tvTitle.run {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    finish()
                }
            }
        }



        setupRecyclerView()

        EventTracker.logPageShow(
            "weather_hour_page_show",
            source = "weather_page"
        )

    }


    private fun setupRecyclerView() {


        adapter = ForecastAdapter(this)

        binding.rlvHourly.adapter = adapter

        binding.rlvHourly.itemAnimator = DefaultItemAnimator().apply {
            addDuration = 200
        }

        binding.rlvHourly.layoutManager = LinearLayoutManager(this)

        // Both branches request only HOURLY_WEATHER; the IP path first unwraps data.weatherInfo,
        // passing null if any part is missing.
        if (cityWithNoLocation) {
            WeatherLoader.requestIpWeather(
                weatherTypeList = arrayListOf("HOURLY_WEATHER")
            ) { _, weather ->
                renderForecast(weather?.data?.weatherInfo)
            }

        } else {
            WeatherLoader.fetchCityWeather(
                cityCode,
                weatherTypeList = arrayListOf("HOURLY_WEATHER")
            ) { _, forecast: ResponseWeatherForecast? ->
                renderForecast(forecast)
            }
        }
    }

    private fun renderForecast(forecast: ResponseWeatherForecast?) {
        // A null forecast or hourly list renders nothing, leaving the list and the chart empty.
        forecast?.hourly?.let { hourlyList ->
            hourlyWeatherList.addAll(hourlyList)
            // Only the adapter update is posted to the main looper; the chart below is updated on
            // whichever thread runs the loader's callback.
            Handler(Looper.getMainLooper()).post {
                adapter?.setHourlyItems(hourlyList)
            }

            // Each hour becomes a point: its icon bitmap, its time formatted with the current
            // pattern (empty when dateTime is null), and its temperature converted to the display
            // unit and rounded as width, e.g. 21.6 gives 22, or 0 when conversion yields null.
            val thumbnails = hourlyList.map {
                Thumbnail2(
                    loadBitmap(WeatherIconCodes.INSTANCE.forecastIcon(it.weatherIcon)),
                    it.dateTime?.formatDateString(UnitDisplay.getTimeFormatPattern()) ?: "",
                    width = UnitDisplay.convertTemperatureValue(it.temperature)?.roundToInt() ?: 0,
                )
            }

            binding.cvLineChart.apply {
                setItems(
                    thumbnails,
                    true
                )
                setContentHeightDp(this@HourlyWeatherActivity, 160f)
                // Falls back to "°" when the temperature unit live data holds no value.
                setUnit(UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value?.unitStr ?: "°")
                if (UnitDisplay.is12HourFormat()) {
                    setDateTextSize(12f)
                }
            }
        }
    }


    /**
     * The first decode only fills the options with the image bounds and returns no pixels; the
     * second, at sample size 1, decodes the full-size bitmap, which is then cached.
     */
    fun loadBitmap(resId: Int): Bitmap {
        val cached = bitmapCache[resId]
        if (cached != null) return cached

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(resources, resId, options)

        options.inSampleSize = 1
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeResource(resources, resId, options)

        bitmapCache[resId] = bitmap
        return bitmap
    }
}
