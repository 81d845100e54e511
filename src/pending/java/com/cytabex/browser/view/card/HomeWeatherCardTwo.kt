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
import evlenia.ImpressionTracker
import evlenia.SunStateHelper
import evlenia.TextCodec
import evlenia.TwelveHoursHelper
import evlenia.VisibilityChecker
import evlenia.WeatherFormatter
import evlenia.WeatherInfoType

class HomeWeatherCardTwo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewHomeCardWeatherTwoBinding =
        ViewHomeCardWeatherTwoBinding.inflate(LayoutInflater.from(context), this, true)

    private var forecast: ResponseWeatherForecast? = null
    private var tracked = false
    private var lifecycleOwner: LifecycleOwner? = null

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
        val isDay = SunStateHelper.isDaytime(forecast?.extra?.sun)
        val backgroundRes = if (isDay) {
            R.drawable.bg_weather_info_day
        } else {
            R.drawable.bg_weather_info_night
        }
        binding?.infoGroup?.setBackgroundResource(backgroundRes)
    }

    fun bindForecast() {
        val data = forecast ?: return
        runCatching {
            val hours = TwelveHoursHelper.getTwelveHours(data)
            val hour1 = hours?.getOrNull(0)
            val hour2 = hours?.getOrNull(1)
            val hour3 = hours?.getOrNull(2)

            TwelveHoursHelper.loadIcon(binding.icon1, hour1?.weatherIcon)
            TwelveHoursHelper.loadIcon(binding.icon2, hour2?.weatherIcon)
            TwelveHoursHelper.loadIcon(binding.icon3, hour3?.weatherIcon)

            lifecycleOwner?.let { owner ->
                hour1?.dateTime?.let { WeatherFormatter.bindText(binding.time1 ?: return@let, owner, it) }
                hour2?.dateTime?.let { WeatherFormatter.bindText(binding.time2 ?: return@let, owner, it) }
                hour3?.dateTime?.let { WeatherFormatter.bindText(binding.time3 ?: return@let, owner, it) }
            }

            hour1?.temperature?.let { binding.temperature1.text = formatTemperature(it) }
            hour2?.temperature?.let { binding.temperature2.text = formatTemperature(it) }
            hour3?.temperature?.let { binding.temperature3.text = formatTemperature(it) }
        }
    }

    fun formatTemperature(temperature: TemperatureValue?): String {
        val unit = getTemperatureUnit()
        val value = temperature?.let { WeatherFormatter.format(it) }
        return if (value != null) {
            "$value$unit"
        } else {
            ""
        }
    }

    fun getTemperatureUnit(): String {
        val unitInfo = WeatherFormatter.liveData(WeatherInfoType.TEMPERATURE).value
        return unitInfo?.unitStr ?: ""
    }

    fun trackImpression() {
        runCatching {
            if (tracked) return
            if (VisibilityChecker.isVisible(this)) {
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
