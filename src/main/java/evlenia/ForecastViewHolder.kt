/*
 * Fills a five-slot hourly forecast card from the first five hourly entries of a forecast: a chart
 * of rounded temperatures, five weather icons and five time labels. The init block sets up the
 * chart axes and gives the details link an 800 ms debounced click. It also redraws the stored
 * forecast whenever the temperature unit changes, which is why bindForecast saves its argument in
 * a field first.
 */
package evlenia

import androidx.lifecycle.LifecycleOwner
import com.garralia.weather.model.ResponseWeatherForecast
import com.com.weather.databinding.LayoutToday2HourlyForecastBinding
import kotlin.math.roundToInt

class ForecastViewHolder(
    private val lifecycleOwner: LifecycleOwner,
    val binding: LayoutToday2HourlyForecastBinding?,
    var onDetailsClick: (() -> Unit)?
) : WeatherCardBinder() {

    private var forecast: ResponseWeatherForecast? = null
    /**
     * Created on first access, which is the setupAxes call in init; a null binding hands a null
     * chart view to ChartPresenter.
     */
    val chart by lazy { ChartPresenter(binding?.leafLineChart) }

    init {
        chart.setupAxes()
        binding?.tvViewDetails?.let { detailsView ->
            detailsView.setOnClickListener(DebouncedClickListener(detailsView, 800L, this))
        }
        UnitDisplay.observeTemperature(lifecycleOwner) {
            bindForecast(forecast)
        }
    }

    override fun bindForecast(forecast: ResponseWeatherForecast?) {
        this.forecast = forecast
        val hourly = WeatherForecastParser.getHourly(forecast)
        // getOrNull gives null for hours past the end of a shorter list, so those slots take the
        // fallbacks below.
        val hour1 = hourly?.getOrNull(0)
        val hour2 = hourly?.getOrNull(1)
        val hour3 = hourly?.getOrNull(2)
        val hour4 = hourly?.getOrNull(3)
        val hour5 = hourly?.getOrNull(4)

        // Each value is converted to the current unit, rounded to a whole degree and widened back
        // to Float, so a converted 21.6 plots as 22.0; a missing hour or temperature plots as 0f.
        val temps = floatArrayOf(
            UnitDisplay.convertTemperatureValue(hour1?.temperature)?.roundToInt()?.toFloat() ?: 0f,
            UnitDisplay.convertTemperatureValue(hour2?.temperature)?.roundToInt()?.toFloat() ?: 0f,
            UnitDisplay.convertTemperatureValue(hour3?.temperature)?.roundToInt()?.toFloat() ?: 0f,
            UnitDisplay.convertTemperatureValue(hour4?.temperature)?.roundToInt()?.toFloat() ?: 0f,
            UnitDisplay.convertTemperatureValue(hour5?.temperature)?.roundToInt()?.toFloat() ?: 0f,
        )
        chart.showTemperatures(temps)

        WeatherForecastParser.setImageIcon(binding?.icon1, hour1?.weatherIcon)
        WeatherForecastParser.setImageIcon(binding?.icon2, hour2?.weatherIcon)
        WeatherForecastParser.setImageIcon(binding?.icon3, hour3?.weatherIcon)
        WeatherForecastParser.setImageIcon(binding?.icon4, hour4?.weatherIcon)
        WeatherForecastParser.setImageIcon(binding?.icon5, hour5?.weatherIcon)
        // A label is rebound only when its hour has a dateTime, so a slot with no data keeps
        // whatever text it had before.
        hour1?.dateTime?.let { binding?.text1?.let { target -> UnitDisplay.bindDateText(target, lifecycleOwner, it) } }
        hour2?.dateTime?.let { binding?.text2?.let { target -> UnitDisplay.bindDateText(target, lifecycleOwner, it) } }
        hour3?.dateTime?.let { binding?.text3?.let { target -> UnitDisplay.bindDateText(target, lifecycleOwner, it) } }
        hour4?.dateTime?.let { binding?.text4?.let { target -> UnitDisplay.bindDateText(target, lifecycleOwner, it) } }
        hour5?.dateTime?.let { binding?.text5?.let { target -> UnitDisplay.bindDateText(target, lifecycleOwner, it) } }
    }
}
