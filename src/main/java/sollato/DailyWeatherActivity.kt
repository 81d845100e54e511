/*
 * Shows a daily forecast both as a list and as a line chart of daily highs and lows, for one city
 * or for the location found from the device's IP address. launch puts the city code, name and
 * no-location flag into the intent. onCreate checks them, wires the header and list, and requests
 * daily weather. Each response goes through onForecastLoaded, which binds the data and then logs
 * the page event. bindDailyForecast hands the raw daily entries to the adapter and turns each one
 * into a chart point. Each point's icon bitmap comes from loadIcon, which decodes each drawable
 * once per activity and keeps it.
 */
package sollato

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garralia.weather.model.ResponseIPWeather
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.R
import com.com.weather.databinding.ActivityDailyBinding
import com.gyf.immersionbar.ImmersionBar
import evlenia.AdListener5
import evlenia.AppUtils
import evlenia.EventLogger
import evlenia.ForecastAdapter
import evlenia.Thumbnail2
import evlenia.UnitDisplay
import evlenia.UnitType
import evlenia.WeatherDetailLogger
import evlenia.WeatherIconCodes
import evlenia.WeatherLoader
import kotlin.math.roundToInt

class DailyWeatherActivity : AppCompatActivity() {

    /**
     * Public and lateinit; reading it before onCreate inflates the layout throws.
     */
    lateinit var binding:ActivityDailyBinding

    companion object{
        fun launch(context: Activity, cityCode:String, cityName:String, withNoLocation:Boolean){
            val intent = Intent(context, DailyWeatherActivity::class.java)
            intent.putExtra("city_code", cityCode)
            intent.putExtra("city_name", cityName)
            intent.putExtra("city_with_no_location", withNoLocation)
            context.startActivity(intent)
        }
    }


    private var withNoLocation = false
    private var adapter: ForecastAdapter? = null
    /**
     * Keyed by drawable resource id and never cleared, so an icon shared by several days is
     * decoded only once while the activity lives.
     */
    private val bitmapCache = mutableMapOf<Int, Bitmap>() // 缓存Bitmap
    private var cityCode = ""
    private var cityName = ""


    //显示每日天气
    private fun bindDailyForecast(weatherForecasts: ResponseWeatherForecast?) {
        // A null response, a missing daily block or a null list returns early, leaving both the
        // list and the chart unchanged.
        val dailyForecasts = weatherForecasts?.daily?.dailyForecasts ?: return
        adapter?.setDailyItems(dailyForecasts)

        val thList = mutableListOf<Thumbnail2>()
        for (item in dailyForecasts) {
            // Only the day icon code is mapped to a drawable; the night part of each entry is not
            // read.
            val wIcon = loadIcon(WeatherIconCodes.INSTANCE.forecastIcon(item.day?.icon))
            // epochDate is in seconds and is scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000; both the date and the weekday are empty when it is null.
            val timeStr = item.epochDate?.let { AppUtils.formatTimestamp(it.toLong() * 1000, "MM/dd")  } ?: ""
            val weekStr = item.epochDate?.let { AppUtils.formatTimestamp(it.toLong() * 1000, "EEE") } ?: ""

            // The high and low are converted to the current temperature unit, then rounded, so
            // 21.6 gives 22 and 21.4 gives 21; a missing value is drawn as 0.
            val nowTemp = UnitDisplay.convertTemperatureValue(item.temperature?.maximum)?.roundToInt() ?: 0
            val snowTemp = UnitDisplay.convertTemperatureValue(item.temperature?.minimum)?.roundToInt() ?: 0
            thList.add(Thumbnail2(wIcon, timeStr, weekStr, nowTemp, snowTemp))
        }

        binding.cvLineChart.apply {
            setItems(thList)
            // Chart content height is fixed at 240 dp.
            setContentHeightDp(this@DailyWeatherActivity, 240f)
            val unitEvent =
                UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value
            setUnit(unitEvent?.unitStr ?:"°")
        }
    }

    // 加载并缓存Bitmap
    private fun loadIcon(resId: Int): Bitmap {
        // A cache hit returns the stored bitmap without decoding.
        return bitmapCache[resId] ?: run {
            val options = BitmapFactory.Options()
            // This first pass only fills the size fields in options and returns no bitmap;
            // inSampleSize 1 then keeps full resolution for the real decode.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeResource(resources, resId, options)
            options.inSampleSize = 1
            options.inJustDecodeBounds = false
            // The full decode is stored under resId before it is returned.
            BitmapFactory.decodeResource(resources, resId, options).also {
                bitmapCache[resId] = it
            }
        }
    }


    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands a new InterstitialCallback to WeatherDetailLogger.logHourlyInter before the layout
        // is inflated.
        WeatherDetailLogger.logHourlyInter(InterstitialCallback())

        binding = ActivityDailyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // A null intent or a missing flag both give false.
        this.withNoLocation = this@DailyWeatherActivity.intent?.getBooleanExtra("city_with_no_location", false) == true
        this.cityCode = this@DailyWeatherActivity.intent?.extras?.getString("city_code") ?: ""
        this.cityName = this@DailyWeatherActivity.intent?.extras?.getString("city_name") ?: ""

        // The same source rule applies as on the alert screen: without the flag, an empty city
        // code closes the screen.
        if (!withNoLocation && cityCode.isEmpty()){
            finish()
            return
        }
        // The header's location icon is hidden on this screen.
        binding.layoutHead.ivLocation.visibility = View.GONE
        binding.layoutHead.ivBack.setOnClickListener(
            BackClickListener(
                binding.layoutHead.ivBack,
                800L, this
            )
        )

        binding.layoutHead.tvTitle.setOnClickListener(
            TitleClickListener(
                binding.layoutHead.tvTitle,
                800L, this
            )
        )
        binding.layoutHead.tvTitle.text = getString(R.string.daily_weather_title)
        // The header background starts fully transparent.
        binding.headBg.alpha = 0f

        // Built in daily mode; the adapter must exist before the requests below, since
        // bindDailyForecast fills it.
        adapter = ForecastAdapter(this, daily = true)
        binding.rlvContent.layoutManager = LinearLayoutManager(this)
        binding.rlvContent.adapter = adapter


        if (withNoLocation){
            // The IP response is unwrapped to the same forecast type as the city path; the
            // response code is ignored on both paths.
            fun ipWeatherCallback(code: Int?, weather: ResponseIPWeather?) =
                onForecastLoaded(weather?.data?.weatherInfo)

            WeatherLoader.requestIpWeather(
                weatherTypeList = arrayListOf("DAILY_WEATHER"),
                callBack = ::ipWeatherCallback,
            )
        }else{
            fun forecastCallback(code: Int?, weather: ResponseWeatherForecast?) =
                onForecastLoaded(weather)

            WeatherLoader.fetchCityWeather(
                cityCode,
                weatherTypeList = arrayListOf("DAILY_WEATHER"),
                callBack = ::forecastCallback,
            )
        }
    }

    private fun onForecastLoaded(weatherForecasts: ResponseWeatherForecast?) {
        bindDailyForecast(weatherForecasts)
        // Logged on each callback, after binding and whether or not data arrived, so the event
        // marks a response rather than shown content.
        EventLogger.logPageEvent("weather_daily_page_show", "weather_page")
    }



    /**
     * Closes the screen on a title tap, using the same per-view 800 ms throttle as the alert
     * screen.
     */
    private class TitleClickListener(
        private val view: View,
        private val interval: Long,
        private val activity:AppCompatActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // Taps less than interval ms after this view's last recorded tap are ignored unless
            // the view is Checkable.
            if (currentTime - AppUtils.getLastClickTime(view) > interval
                || view is Checkable
            ) {
                AppUtils.setLastClickTime(view, currentTime)
                (view as TextView).apply {
                    activity.finish()
                }
            }
        }

    }

    /**
     * Applies the same throttle to the back icon.
     */
    private class BackClickListener(
        private val view: View,
        private val interval: Long,
        private val activity:AppCompatActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppUtils.getLastClickTime(view) > interval
                || view is Checkable
            ) {
                AppUtils.setLastClickTime(view, currentTime)

                (view as ImageView).apply {
                    activity.finish()
                }
            }
        }

    }

    /**
     * Logs the daily event name both 1 s after the ad is shown and again when it closes.
     */
    private class InterstitialCallback : AdListener5(){

        override fun onAdShown(placement: String?) {
            super.onAdShown(placement)
            // A Handler made without a Looper posts to the calling thread's looper.
            Handler().postDelayed({
                WeatherDetailLogger.logInterEvent("bt_weather_detail_daily_inter")
            },1000L)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            WeatherDetailLogger.logInterEvent("bt_weather_detail_daily_inter")
        }
    }
}
