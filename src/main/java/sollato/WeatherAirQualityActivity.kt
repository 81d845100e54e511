/*
 * Shows today's air quality index with a positioned thumb, and a line chart of daily values, for
 * either a city code or a no-location mode that uses requestIpWeather. start() passes the code and
 * mode as extras, which onCreate reads before loadWeather picks a loader. Each loader's callback
 * goes to handleDailyForecast. That method stores the days and then builds both the readout and
 * the chart from dailyForecasts. Chart x positions are list indices, so the x-axis formatter maps
 * each x back to that day's date.
 */
package sollato

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Checkable
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.garralia.weather.model.DailyForecast
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.R
import com.com.weather.databinding.ActivityAirQualityBinding
import com.gyf.immersionbar.ImmersionBar

import evlenia.AdManager
import evlenia.AppUtils
import evlenia.CenteredOverlayView
import evlenia.Description
import evlenia.Entry
import evlenia.EventTracker
import evlenia.FloatFormatter
import evlenia.Highlight
import evlenia.LineData
import evlenia.LineDataSet
import evlenia.OnChartValueSelectedListener
import evlenia.WeatherForecastParser
import evlenia.WeatherLoader
import evlenia.XAxis

import java.text.SimpleDateFormat

import kotlin.math.abs

class WeatherAirQualityActivity : AppCompatActivity() {
    /**
     * Empty when no extra was passed; in no-location mode it is never read.
     */
    private var cityCode: String = ""
    private var cityWithNoLocation: Boolean = false
    private lateinit var binding: ActivityAirQualityBinding
    /**
     * Holds every loaded day in order; each chart entry's x is its index here, and the x-axis
     * formatter relies on that.
     */
    private val dailyForecasts = mutableListOf<DailyForecast>()

    companion object {
        fun start(context: Context, cityCode: String, cityWithNoLocation: Boolean) {
            val intent = Intent(context, WeatherAirQualityActivity::class.java)
            intent.putExtra("city_code", cityCode)
            intent.putExtra("city_with_no_location", cityWithNoLocation)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Registered on the shared AdManager before any view work; AirQualityInterstitialListener
        // reports this page's interstitial key on close or failure.
        AdManager.setAdListener(AirQualityInterstitialListener())

        binding = ActivityAirQualityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        cityWithNoLocation = intent.getBooleanExtra("city_with_no_location", false)
        cityCode = intent.getStringExtra("city_code") ?: ""

        // No-location mode needs no code. Otherwise an empty code ends the activity before the
        // back button, title or loading are set up.
        if (!cityWithNoLocation && cityCode.isEmpty()) {
            finish()
            return
        }


        // close the page, ignoring repeated clicks within 800 ms
        val ivBack = binding.layoutHead.ivBack
        ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 800 ms of the last recorded one is ignored, so a second tap 300 ms
            // later does nothing. A Checkable back view skips this check.
            if (currentTimeMillis - AppUtils.getLastClickTime(ivBack) > 800L || ivBack is Checkable) {
                AppUtils.setLastClickTime(ivBack, currentTimeMillis)
                finish()
            }
        }
        binding.layoutHead.tvTitle.text = getString(R.string.orbooroer)

        loadWeather()

        EventTracker.logEvent("weather_air_quality_page_show", source = "weather_page")

    }



    /**
     * Both branches ask only for DAILY_WEATHER and hand the result, which may be null, to
     * handleDailyForecast.
     */
    private fun loadWeather() {
        if (cityWithNoLocation) {
            WeatherLoader.requestIpWeather(
                weatherTypeList = arrayListOf("DAILY_WEATHER")
            ) { _, responseIPWeather ->
                handleDailyForecast(responseIPWeather?.data?.weatherInfo)
            }
        } else {
            WeatherLoader.fetchCityWeather(
                cityCode,
                weatherTypeList = arrayListOf("DAILY_WEATHER")
            ) { _, weatherForecast ->
                handleDailyForecast(weatherForecast)
            }
        }
    }

    private fun handleDailyForecast(weatherForecast: ResponseWeatherForecast?) {
        // A null response, daily block or list leaves the page unchanged. Otherwise the days are
        // appended and both views are built from the whole list.
        weatherForecast?.daily?.dailyForecasts?.let {
            dailyForecasts.addAll(it)
            showTodayAirQuality()
            drawChart()
        }
    }

    private fun showTodayAirQuality() {
        // Only the first day's first airAndPollen entry is read; the category text is set even
        // when its value is null.
        dailyForecasts.firstOrNull()?.airAndPollen?.firstOrNull()?.let { pollen ->
            pollen.value?.let {
                // The value is truncated for display, so 42.7 shows as 42.
                binding.tvAirQuality.text = it.toInt().toString()
                val quality = it.toDouble()
                val percent = WeatherForecastParser.getAqiPercent(quality)
                // Deferred to layout so ivBg has a measured width; the listener runs on every
                // global layout pass.
                binding.ivBg.viewTreeObserver.addOnGlobalLayoutListener {
                   alignThumb(percent)
                }
                binding.tvViewDes.text = getString(WeatherForecastParser.getAqiStringRes(quality))
            }
            binding.tvAirQualityDes.text = pollen.category
        }
    }

    private fun alignThumb(percent: Int) {
        // Maps the percent onto the background width, so 25 percent of a 400 px image gives a 100
        // px start margin.
        val thumbMarginStart = percent / 100.0 * binding.ivBg.width
        val layoutParams = binding.ivThumb.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = thumbMarginStart.toInt()
        binding.ivThumb.layoutParams = layoutParams
    }

    private fun drawChart() {
        val chart = binding.chartAir

        var entries: MutableList<Entry> = arrayListOf()
        var min = 0f
        var max = 0f
        dailyForecasts.forEachIndexed { index, forecast ->
            val value = forecast.airAndPollen?.firstOrNull()?.value?.toInt()?.toFloat() ?:0f
            // Zero days get no point but keep their index, so later points stay at their own day's
            // x. For values 0, 30, 50 the points land at x 1 and 2.
            if (value != 0f) {
                // min and max are seeded from the first day that has a non-zero value.
                if (entries.isEmpty()) {
                    min = value
                    max = min
                }
                if (min > value) {
                    min = value
                }
                if (max < value) {
                    max = value
                }
                entries.add(Entry(index.toFloat(), value))
            }
        }
        var dataSet = createLineDataSet(entries)
        chart.setData(LineData(dataSet))


        // set description
        val description = Description().apply {
            text = ""
        }
        chart.setDescription(description)

        chart.axisLeft.setEnabled(false)
        // Pads the hidden left axis. With min 40 and max 80 the range is 20 to 86; with no points
        // both stay 0, which gives 0 to 6.
        chart.axisLeft.setAxisMinimum(min - abs(min / 2))
        chart.axisLeft.setAxisMaximum(max + 6)
        chart.axisRight.setEnabled(false)
        chart.legend.setEnabled(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)

        val xAxis = chart.xAxis
        xAxis.setLabelCount(4)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setColor(Color.WHITE)
        xAxis.setTextSize(12f)
        // Turns each x position back into the date of the dailyForecasts item at that index.
        xAxis.setValueFormatter(object : FloatFormatter() {
            override fun formatFloat(value: Float): String {
                return try {
                    // An index outside the list, or any formatting error, yields an empty label.
                    formatDate(dailyForecasts[value.toInt()].date)
                } catch (e: Throwable) {
                    ""
                }
            }

            @SuppressLint("SimpleDateFormat")
            fun formatDate(dateStr: String?, pattern: String = "MM/dd"): String {
                if (dateStr.isNullOrEmpty()) {
                    return ""
                }
                val outputFormat = SimpleDateFormat(pattern)
                // Input must start with year-month-day, a literal T, then hours:minutes:seconds.
                // If parsing fails, the stack trace is printed and the label is empty.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                return try {
                    inputFormat.parse(dateStr)?.let { outputFormat.format(it) } ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        })
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisMinimum(0f)
        // With no days this passes -1.
        xAxis.setAxisMaximum(dailyForecasts.size - 1f)

        chart.setExtraBottomOffset(10f)
        chart.setExtraTopOffset(20f)

        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setEnabled(false)

        // Fixes the visible span at four x units, matching the four axis labels set above.
        chart.setVisibleXRange(4f, 4f)
        chart.setDragDecelerationFrictionCoef(0.98f)
        chart.setMarker(CenteredOverlayView(this))
        // Highlights x 0 in the first data set; a point exists there only when the first day's
        // value is non-zero.
        chart.highlightValue(0f, 0)

        // Both callbacks are empty, so selecting a point triggers no code in this activity.
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {}

            override fun onNothingSelected() {}

        })
        chart.invalidate()
    }

    /**
     * Point values use IntegerValueFormatter, so they show truncated to whole numbers.
     */
    private fun createLineDataSet(entries: MutableList<Entry>?): LineDataSet {
        val dataSet = LineDataSet(entries, "demo data")
        dataSet.setColor(Color.WHITE)
        dataSet.setLineWidth(2f)
        dataSet.setValueFormatter(IntegerValueFormatter())
        dataSet.setCircleColor(Color.parseColor("#FFE586"))
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircleHole(false)
        dataSet.setCircleRadius(4f)
        dataSet.setFillAlpha(0)
        dataSet.setValueTextSize(10f)
        dataSet.setValueTextColor(Color.WHITE)
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        return dataSet
    }

}
