/*
 * Renders the current weather in a home card and opens the weather detail screen for city on
 * click. The card shows a day or night background, the live temperature and unit, the first daily
 * forecast's high and low, a weather description and wind speed. A caller sets weatherForecast,
 * city and lifecycleOwner, then calls bindData, which runs each update step and ends with an
 * at-most-once exposure report. Without lifecycleOwner the high, low and wind views are left
 * unbound, because their bindings need that owner.
 */
package com.cytabex.browser.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ViewHomeCardWeatherOneBinding
import com.garralia.weather.model.ResponseWeatherForecast
import com.garralia.weather.model.TemperatureValue
import com.garralia.weather.model.City
import evlenia.EventTracker
import evlenia.Network2
import evlenia.ObfuscatedStrings
import evlenia.UnitDisplay
import evlenia.UnitType
import evlenia.WeatherForecastParser
import evlenia.WeatherLoader
import sollato.WeatherDetailActivity

/**
 * 首页Card1
 */
class HomeWeatherCardOne @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHomeCardWeatherOneBinding.inflate(LayoutInflater.from(context), this, true)
    var weatherForecast: ResponseWeatherForecast? = null
    private var exposureReported = false
    var lifecycleOwner: LifecycleOwner? = null
    var city: City? = null

    init {
        // city is read when the click happens, so setting it after construction still takes
        // effect; a null city is passed on as is.
        setOnClickListener { WeatherDetailActivity.start(context, city, "home_card") }
    }

    /**
     * 更新背景
     */
    fun updateBackground() {
        // A null forecast or missing sun data reaches isDaytime as null, and its result picks one
        // of the two backgrounds.
        if (WeatherLoader.isDaytime(weatherForecast?.extra?.sun)) {
            binding.infoGroup?.setBackgroundResource(R.drawable.oesrbsreo)
        } else {
            binding.infoGroup?.setBackgroundResource(R.drawable.wutrro)
        }
    }

    /**
     * 更新实时温度
     */
    fun updateTemperature() {
        // When no current temperature is available, nothing here changes.
        val temperature = WeatherForecastParser.getCurrentTemperature(weatherForecast)
        temperature?.let { temp ->
            runCatching {
                val miText = UnitDisplay.formatRoundedTemperature(temp)
                // Read once from the unit setting's current value; a null value leaves the unit
                // label blank.
                val unitTxt = UnitDisplay.liveDataFor(UnitType.TEMPERATURE).value?.unitStr
                binding.tvTemperature?.text = miText
                binding.tvUnit?.text = unitTxt
            }
        }
    }

    /**
     * 上报曝光事件
     */
    fun reportExposure() {
        // The return leaves the whole method, and the flag is set only when the card was visible,
        // so later calls can retry.
        runCatching {
            if (exposureReported) return
            if (Network2.isViewVisible(this)) {
                EventTracker.trackWithParam(
                    ObfuscatedStrings.decode(byteArrayOf(), byteArrayOf()),
                    ObfuscatedStrings.decode(byteArrayOf(), byteArrayOf())
                )
                exposureReported = true
            }
        }
    }

    /**
     * 绑定气象数据
     */
    fun bindData() {
        updateBackground()
        updateTemperature()

        // Both come from the first daily forecast entry; an empty list gives null and leaves that
        // label unchanged.
        var maxTemperatureData: TemperatureValue? = weatherForecast?.daily?.dailyForecasts?.firstOrNull()?.temperature?.maximum
        var minTemperatureData: TemperatureValue? = weatherForecast?.daily?.dailyForecasts?.firstOrNull()?.temperature?.minimum

        /**
         * 最高气温小计
         */
        this.lifecycleOwner?.let {
            maxTemperatureData?.let { temp ->
                binding.tvTemperatureMax?.let { tvMax ->
                    UnitDisplay.bindTemperatureValue(tvMax,
                        lifecycleOwner = it,
                        temp
                    )
                }
            }
        }
        /**
         * 最低气温小计
         */
        this.lifecycleOwner?.let {
            minTemperatureData?.let { temp ->
                binding.tvTemperatureMin?.let { tvMin ->
                    UnitDisplay.bindTemperatureValue(tvMin,
                        lifecycleOwner = it,
                        temp
                    )
                }
            }
        }
        /**
         * 天气描述
         */
        binding.tvWeatherText?.text = WeatherForecastParser.getWeatherText(weatherForecast)

        /**
         * 风力、风向描述
         */
        val wind = WeatherForecastParser.getWindInfo(weatherForecast)
        this.lifecycleOwner?.let {
            binding.windSpeed?.let { windSpeed ->
                UnitDisplay.bindWindSpeed(windSpeed,
                    lifecycleOwner = it,
                    wind
                )
            }
        }

        // Tried on every bind, but tracks only once per card.
        reportExposure()
    }

}
