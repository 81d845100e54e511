/*
 * Feeds a RecyclerView with weather forecast cards, either one per day or one per hourly block, as
 * chosen by the daily flag. Callers push data through setHourlyItems or setDailyItems, and
 * getItemCount then reports the size of whichever list daily selects. onCreateViewHolder inflates
 * the daily or hourly layout by the same flag. onBindViewHolder casts the holder's binding back to
 * that layout and fills a header and a set of icon, value and caption tiles from the item at that
 * position. All three methods read daily on their own, so it must match the holders already
 * created.
 */
package evlenia

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garralia.weather.model.AlertWeather
import com.garralia.weather.model.DailyForecast
import com.garralia.weather.model.TwelveHoursWeather
import com.com.weather.R
import com.com.weather.databinding.LayoutWeatherGroupDailyBinding
import com.com.weather.databinding.LayoutWeatherGroupHourlyBinding

/**
 * The daily flag picks both the list and the layout. context is cast to LifecycleOwner for the
 * UnitDisplay binding calls, so it must be one.
 */
class ForecastAdapter(
    var context: Context, var daily: Boolean = false
) :
    RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {

    /**
     * Only the list that matches daily is shown; the other is kept but ignored by count and bind.
     */
    private val hourlyItems = ArrayList<TwelveHoursWeather>()
    private val dailyItems = ArrayList<DailyForecast>()
    /**
     * Pattern handed to AppUtils.formatDateText to fill the daily header's time field.
     */
    private val dayPattern = "EEE"
    var alertListener: ((AlertWeather) -> Unit)? = null

    /**
     * Replaces the whole hourly list rather than appending, then asks for a full rebind; an empty
     * list empties the view.
     */
    fun setHourlyItems(newItems: List<TwelveHoursWeather>) {
        hourlyItems.clear()
        hourlyItems.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Same replace-and-redraw as setHourlyItems, for the daily list.
     */
    fun setDailyItems(newItems: List<DailyForecast>) {
        dailyItems.clear()
        dailyItems.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        if (daily) {
            // This cast holds only because onCreateViewHolder built a daily binding under the same
            // flag.
            val binding = holder.binding as LayoutWeatherGroupDailyBinding
            dailyItems[position].let { item ->
                binding.layoutHead.ivState.setImageResource(
                    WeatherForecastParser.getIconResource(
                        item.day?.icon
                    )
                )
                item.date?.let { dateStr ->
                    UnitDisplay.bindDateText(
                        binding.layoutHead.tvDate, context as LifecycleOwner, dateStr
                    )
                }
                // A missing phrase or icon falls back to an empty string and 0 before trimming.
                binding.layoutHead.tvState.text = WeatherForecastParser.trimIconPhrase(
                    item.day?.iconPhrase ?: "", item.day?.icon ?: 0
                )
                binding.layoutHead.tvTemperature.text = "${item.temperature?.maximum?.let {
                        UnitDisplay.formatTemperatureValue(it)
                    }}/${item.temperature?.minimum?.let { UnitDisplay.formatTemperatureValue(it) }}"
                item.date?.let { dateStr ->
                    binding.layoutHead.tvTime.text = AppUtils.formatDateText(dateStr, dayPattern)
                }
                binding.ivIconWind.setImageResource(R.drawable.drawableIconWindDaily)
                item.day?.wind?.let { wind ->
                    UnitDisplay.bindWindSpeed(
                        binding.tvTitleWind, context as LifecycleOwner, wind
                    )
                }
                binding.tvDesWind.text = context.getString(R.string.stringWindDaily)

                binding.ivIconIndex.setImageResource(R.drawable.drawableIconIndex)
                // Picks the first air-and-pollen entry whose name matches UVIndex ignoring case,
                // so UVINDEX and uvindex both count.
                binding.tvTitleIndex.text = "${
                    item.airAndPollen?.firstOrNull { airAndPollen ->
                        airAndPollen.name?.lowercase() == "UVIndex".lowercase()
                    }?.value
                }"
                binding.tvDesIndex.text = context.getString(R.string.stringIndexDaily)

                binding.ivIconRainfall.setImageResource(R.drawable.drawableIconRainfall)
                binding.tvTitleRainfall.text = "${item.day?.rain?.value}${item.day?.rain?.unit}"
                binding.tvDesRainfall.text = context.getString(R.string.stringRainfall)

                binding.ivIconSun.setImageResource(R.drawable.drawableIconSun)
                // Daylight length is set minus rise. For example, rise 21600 and set 67500 give
                // 45900 s, shown as 12h45m. If both are missing it reads 0h0m.
                binding.tvTitleSun.text =""+ formatDuration(((item.sun?.epochSet ?: 0) - (item.sun?.epochRise ?: 0)))
                binding.tvDesSun.text = context.getString(R.string.stringSun)

                binding.ivIconRainChance.setImageResource(R.drawable.drawableIconRainChance)
                binding.tvTitleRainChance.text = "${item.day?.precipitationProbability ?: 0}"
                binding.tvDesRainChance.text = context.getString(R.string.stringRainChance)

                binding.ivIconFeel.setImageResource(R.drawable.drawableIconFeel)
                // A missing feel value counts as 0.0, so if only one is present the average is
                // half of it.
                val feel = item.realFeelTemperature?.maximum?.value ?: 0.0
                val feelMin = item.realFeelTemperature?.minimum?.value ?: 0.0
                // Shows the midpoint of max and min; for example, 30.0 and 20.0 give 25.0.
                binding.tvTitleFeel.text = "${(feel + feelMin) / 2}"
                binding.tvDesFeel.text = context.getString(R.string.stringFeel)
            }
        } else {
            // Hourly branch; the holder was built from the hourly layout while daily was false.
            val binding = holder.binding as LayoutWeatherGroupHourlyBinding
            hourlyItems[position].let { item ->
                binding.layoutHead.ivState.setImageResource(
                    WeatherForecastParser.getIconResource(
                        item.weatherIcon
                    )
                )
                item.dateTime?.let { dateTimeStr ->
                    UnitDisplay.bindDateText(
                        binding.layoutHead.tvDate, context as LifecycleOwner, dateTimeStr
                    )
                }
                binding.layoutHead.tvState.text = WeatherForecastParser.trimIconPhrase(
                    item.iconPhrase ?: "", item.weatherIcon ?: 0
                )
                // With no temperature the text is blanked, so a recycled holder does not keep the
                // previous item's value.
                item.temperature?.let { temp ->
                    UnitDisplay.bindTemperatureValue(
                        binding.layoutHead.tvTemperature, context as LifecycleOwner, temp
                    )
                } ?: run { binding.layoutHead.tvTemperature.text = "" }
                item.dateTime?.let { dateTimeStr ->
                    UnitDisplay.bindTimeText(
                        binding.layoutHead.tvTime, context as LifecycleOwner, dateTimeStr
                    )
                }
                binding.ivStateWind.setImageResource(R.drawable.drawableIconWindHourly)
                binding.tvTitleWind.text = "${item.wind?.speed?.value}"
                binding.tvDesWind.text = context.getString(R.string.stringWindHourly)

                binding.ivStateTemperature.setImageResource(R.drawable.drawableIconFeelHourly)
                binding.tvTitleTemperature.text = "${item.realFeelTemperature?.value}"
                binding.tvDesTemperature.text = context.getString(R.string.stringFeel)

                binding.ivStateIndex.setImageResource(R.drawable.drawableIconIndexHourly)
                binding.tvTitleIndex.text = "${item.uvIndexText}"
                binding.tvDesIndex.text = context.getString(R.string.stringIndexHourly)

                binding.ivStateHumidity.setImageResource(R.drawable.drawableIconHumidity)
                binding.tvTitleHumidity.text = "${item.relativeHumidity}"
                binding.tvDesHumidity.text = context.getString(R.string.stringHumidity)
            }
        }
    }

    /**
     * Counts only the list that daily selects, so RecyclerView never asks bind for a position
     * outside it.
     */
    override fun getItemCount(): Int {
        return if (daily) dailyItems.size
        else hourlyItems.size
    }

    /**
     * Gives whole hours, then the leftover minutes; seconds under a minute are dropped, so 3725
     * gives 1h2m.
     */
    fun formatDuration(seconds: Long): String{
        return "${seconds / 3600}h${seconds % 3600 / 60}m"
    }
    /**
     * Only one view type is used, and the flag alone decides the layout. The unchecked cast widens
     * the typed holder to the adapter's ViewBinding holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        return if (daily) {
            DailyViewHolder(
                LayoutWeatherGroupDailyBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            ) as BindingViewHolder<ViewBinding>
        } else {
            HourlyViewHolder(
                LayoutWeatherGroupHourlyBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            ) as BindingViewHolder<ViewBinding>
        }
    }

    /**
     * Thin subclasses that fix the binding type for each layout.
     */
    class DailyViewHolder(binding: LayoutWeatherGroupDailyBinding) :
        BindingViewHolder<LayoutWeatherGroupDailyBinding>(binding)

    class HourlyViewHolder(binding: LayoutWeatherGroupHourlyBinding) :
        BindingViewHolder<LayoutWeatherGroupHourlyBinding>(binding)

}
