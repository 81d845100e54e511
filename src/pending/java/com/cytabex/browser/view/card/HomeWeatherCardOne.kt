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
import evlenia.EventTracker
import evlenia.ObfuscatedStrings
import evlenia.SunStateHelper
import evlenia.TemperatureFormatter
import evlenia.TwelveHoursHelper
import evlenia.VisibilityChecker
import evlenia.WeatherInfoType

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

    /**
     * 更新背景
     */
    fun updateBackground() {
        if (SunStateHelper.isDay(weatherForecast?.extra?.sun)) {
            binding.infoGroup?.setBackgroundResource(R.drawable.oesrbsreo)
        } else {
            binding.infoGroup?.setBackgroundResource(R.drawable.wutrro)
        }
    }

    /**
     * 更新实时温度
     */
    fun updateTemperature() {
        val temperature = TwelveHoursHelper.getTemperature(weatherForecast)
        temperature?.let { temp ->
            runCatching {
                val miText = TemperatureFormatter.formatTemperature(temp)
                val unitTxt = TemperatureFormatter.getUnitLiveData(WeatherInfoType.TEMPERATURE).value?.unitStr
                binding.tvTemperature?.text = miText
                binding.tvUnit?.text = unitTxt
            }
        }
    }

    /**
     * 上报曝光事件
     */
    fun reportExposure() {
        runCatching {
            if (exposureReported) return
            if (VisibilityChecker.isVisible(this)) {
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

        var maxTemperatureData: TemperatureValue? = weatherForecast?.daily?.dailyForecasts?.firstOrNull()?.temperature?.maximum
        var minTemperatureData: TemperatureValue? = weatherForecast?.daily?.dailyForecasts?.firstOrNull()?.temperature?.minimum

        /**
         * 最高气温小计
         */
        this.lifecycleOwner?.let {
            maxTemperatureData?.let { temp ->
                binding.tvTemperatureMax?.let { tvMax ->
                    TemperatureFormatter.bindTemperatureValue(tvMax,
                        owner = it,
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
                    TemperatureFormatter.bindTemperatureValue(tvMin,
                        owner = it,
                        temp
                    )
                }
            }
        }
        /**
         * 天气描述
         */
        binding.tvWeatherText?.text = TwelveHoursHelper.getWeatherText(weatherForecast)

        /**
         * 风力、风向描述
         */
        val wind = TwelveHoursHelper.getWind(weatherForecast)
        this.lifecycleOwner?.let {
            binding.windSpeed?.let { windSpeed ->
                TemperatureFormatter.bindWind(windSpeed,
                    owner = it,
                    wind
                )
            }
        }

        reportExposure()
    }

}
