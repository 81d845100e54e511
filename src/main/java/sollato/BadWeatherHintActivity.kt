/*
 * Shows the country alerts for one city, or for the location found from the device's IP address
 * when the screen is opened without a location. launch puts the city code and the no-location flag
 * into the intent. onCreate reads them back and finishes at once if neither gives a source. It
 * then wires the header and the list, creating the adapter before either request is issued, so the
 * callback finds it set. Both request paths end in onAlertsLoaded, which fills the adapter and
 * shows or hides the empty placeholder. Tapping the title or the back icon closes the screen,
 * throttled per view to one action per 800 ms.
 */
package sollato

import android.content.Context
import android.content.Intent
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
import com.com.weather.databinding.ActivityBadWeatherHintBinding
import com.gyf.immersionbar.ImmersionBar
import evlenia.AdListener5
import evlenia.AppUtils
import evlenia.CountryAlertAdapter
import evlenia.EventLogger
import evlenia.WeatherDetailLogger
import evlenia.WeatherLoader

class BadWeatherHintActivity : AppCompatActivity() {
    private lateinit var binding:ActivityBadWeatherHintBinding
    private var withNoLocation = false
    private var adapter: CountryAlertAdapter? = null

    private var cityCode = ""

    companion object{
        /**
         * Key for the city code extra; launch writes the same key for the code as a literal, so
         * both must change together.
         */
        const val CITY_CODE_KEY = "city_code"
        fun launch(context: Context, cityCode:String, withNoLocation:Boolean){
            val intent = Intent(context, BadWeatherHintActivity::class.java)
            intent.putExtra("city_code", cityCode)
            intent.putExtra("city_with_no_location", withNoLocation)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands a new InterstitialCallback to WeatherDetailLogger before any view is inflated.
        WeatherDetailLogger.logWarnInter(InterstitialCallback())

        binding = ActivityBadWeatherHintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        // A missing extra reads as false, so a launch without the flag takes the city-code path.
        this.withNoLocation = this@BadWeatherHintActivity.intent.getBooleanExtra("city_with_no_location", false) == true
        this.cityCode = this@BadWeatherHintActivity.intent.getStringExtra(CITY_CODE_KEY) ?: ""

        // Without the flag a city code is required; with the flag the code is ignored in favour of
        // the IP lookup, so an empty code is accepted.
        if (!withNoLocation && cityCode.isEmpty()){
            finish()
            return
        }

        binding.layoutHead.tvTitle.text = getString(R.string.bad_weather_title)
        binding.layoutHead.tvTitle.setOnClickListener(
            TitleClickListener(
                binding.layoutHead.tvTitle,
                800L, this
            )
        )

        binding.layoutHead.ivBack.setOnClickListener(
            BackClickListener(
                binding.layoutHead.ivBack,
                800L, this
            )
        )
        adapter = CountryAlertAdapter(this)
        binding.rlvWeather.layoutManager = LinearLayoutManager(this)
        binding.rlvWeather.adapter = adapter

        if (withNoLocation){
            // The IP response wraps the same forecast type in data.weatherInfo, so both paths
            // share onAlertsLoaded; the response code is ignored on both paths.
            fun ipWeatherCallback(code: Int?, weather: ResponseIPWeather?) =
                onAlertsLoaded(weather?.data?.weatherInfo)

            WeatherLoader.requestIpWeather(
                weatherTypeList = arrayListOf("COUNTRY_ALERT"),
                callBack = ::ipWeatherCallback,
            )
        }else{
            fun forecastCallback(code: Int?, weather: ResponseWeatherForecast?) =
                onAlertsLoaded(weather)

            WeatherLoader.fetchCityWeather(
                cityCode,
                weatherTypeList = arrayListOf("COUNTRY_ALERT"),
                callBack = ::forecastCallback,
            )
        }

        EventLogger.logPageEvent("weather_alert_page_show", "weather_page")
    }

    private fun onAlertsLoaded(weather: ResponseWeatherForecast?) {
        // A null response or a null alert list leaves the adapter's current items as they are.
        weather?.countryAlerts?.let { adapter?.setAlerts(it) }
        // Elvis binds tighter than the comparison, so a null adapter counts as 0 items; three
        // alerts give 3 and hide the placeholder, while zero alerts or a failed load show it.
        binding.llEmpty.visibility = if (adapter?.itemCount?:0 > 0) View.GONE else View.VISIBLE
    }

    /**
     * Closes the screen on a title tap.
     */
    private class TitleClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: AppCompatActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // A tap counts only if more than interval ms have passed since the last recorded tap
            // on this same view; with 800 ms, taps at 1000 and 1500 ms let only the first through,
            // while Checkable views skip the check.
            if (currentTime - AppUtils.getLastClickTime(view) > interval
                || view is Checkable
            ) {
                // The time is stamped before finishing, so a quick second tap on this view is
                // dropped.
                AppUtils.setLastClickTime(view, currentTime)
                (view as TextView).apply {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Applies the same throttle as TitleClickListener to the back icon.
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
     * Logs one event name both 1 s after the ad is shown and again when it closes.
     */
    private class InterstitialCallback : AdListener5(){

        override fun onAdShown(placement: String?) {
            super.onAdShown(placement)
            // A Handler made without a Looper posts to the calling thread's looper.
            Handler().postDelayed({
                WeatherDetailLogger.logInterEvent("bt_weather_detail_warn_inter")
            },1000L)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            WeatherDetailLogger.logInterEvent("bt_weather_detail_warn_inter")
        }
    }
}
