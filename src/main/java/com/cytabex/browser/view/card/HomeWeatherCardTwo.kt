/*
 * A FrameLayout card that shows a three-hour weather preview from a forecast held in memory, and
 * opens the weather detail screen when tapped. Callers set the forecast, city and lifecycle owner,
 * then call refresh. Refresh picks a day or night background, binds icons, times and temperatures
 * for the first three hourly entries, and logs an impression once. The setters do not redraw
 * anything, so refresh must follow them.
 */
package com.cytabex.browser.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ViewHomeCardWeatherTwoBinding
import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.TemperatureValue
import com.garralia.weather.model.City
import evlenia.ImpressionTracker
import evlenia.Network2
import evlenia.TextCodec
import evlenia.UnitDisplay
import evlenia.UnitType
import evlenia.WeatherForecastParser
import evlenia.WeatherLoader
import sollato.WeatherDetailActivity

class HomeWeatherCardTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so the child views exist before any
     * bind call.
     */
    private var binding: ViewHomeCardWeatherTwoBinding =
        ViewHomeCardWeatherTwoBinding.inflate(LayoutInflater.from(context), this, true)

    private var forecast: ResponseWeatherForecast? = null
    /**
     * Becomes true after the first logged impression, so later refresh calls log nothing more for
     * this view instance.
     */
    private var tracked = false
    private var lifecycleOwner: LifecycleOwner? = null
    var city: City? = null

    init {
        // City is read at tap time, so a city set after construction is the one passed.
        setOnClickListener { WeatherDetailActivity.start(context, city, "home_card") }
    }

    fun setForecast(forecast: ResponseWeatherForecast?) {
        this.forecast = forecast
    }

    fun getForecast(): ResponseWeatherForecast? = forecast

    fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }

    fun refresh() {
        updateBackground()
        bindForecast()
        trackImpression()
    }

    fun updateBackground() {
        val isDay = WeatherLoader.isDaytime(forecast?.extra?.sun)
        val backgroundRes = if (isDay) {
            R.drawable.bg_weather_info_day
        } else {
            R.drawable.bg_weather_info_night
        }
        binding?.infoGroup?.setBackgroundResource(backgroundRes)
    }

    fun bindForecast() {
        // With no forecast, the previous icons and texts stay as they are.
        val data = forecast ?: return
        // Any exception while parsing or binding is swallowed, so a partial bind can remain, for
        // example icons set but temperatures not.
        runCatching {
            val hours = WeatherForecastParser.getHourly(data)
            // getOrNull gives null when fewer than three hours exist. That slot then gets a null
            // icon and keeps its old time and temperature text.
            val hour1 = hours?.getOrNull(0)
            val hour2 = hours?.getOrNull(1)
            val hour3 = hours?.getOrNull(2)

            WeatherForecastParser.setImageIcon(binding.icon1, hour1?.weatherIcon)
            WeatherForecastParser.setImageIcon(binding.icon2, hour2?.weatherIcon)
            WeatherForecastParser.setImageIcon(binding.icon3, hour3?.weatherIcon)

            // Time labels are bound only when a lifecycle owner has been set, because bindTimeText
            // needs the owner.
            lifecycleOwner?.let { owner ->
                hour1?.dateTime?.let { UnitDisplay.bindTimeText(binding.time1 ?: return@let, owner, it) }
                hour2?.dateTime?.let { UnitDisplay.bindTimeText(binding.time2 ?: return@let, owner, it) }
                hour3?.dateTime?.let { UnitDisplay.bindTimeText(binding.time3 ?: return@let, owner, it) }
            }

            hour1?.temperature?.let { binding.temperature1.text = formatTemperature(it) }
            hour2?.temperature?.let { binding.temperature2.text = formatTemperature(it) }
            hour3?.temperature?.let { binding.temperature3.text = formatTemperature(it) }
        }
    }

    fun formatTemperature(temperature: TemperatureValue?): String {
        val unit = getTemperatureUnit()
        val value = temperature?.let { UnitDisplay.formatTemperatureValue(it) }
        // For example, value 21 with unit "°C" gives "21°C", while a null temperature gives an
        // empty string.
        return if (value != null) {
            "$value$unit"
        } else {
            ""
        }
    }

    fun getTemperatureUnit(): String {
        // Reads the current LiveData value without observing it, so a unit change shows only on
        // the next refresh. A null value gives an empty unit.
        val unitInfo = UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value
        return unitInfo?.unitStr ?: ""
    }

    fun trackImpression() {
        runCatching {
            // Because runCatching is inline, this return leaves trackImpression itself.
            if (tracked) return
            // While the card is off-screen, tracked stays false, so a later refresh tries again.
            if (Network2.isViewVisible(this)) {
                // Event arguments are stored encoded
                ImpressionTracker.track(
                    TextCodec.decode(byteArrayOf(), byteArrayOf()),
                    TextCodec.decode(byteArrayOf(), byteArrayOf())
                )
                tracked = true
            }
        }
    }
}
