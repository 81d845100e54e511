/*
 * Shows one RecyclerView row per daily forecast, with an icon, a weekday name, a one-word weather
 * phrase and the maximum and minimum temperatures. onCreateViewHolder inflates each row's binding
 * from the stored context. onBindViewHolder rereads the forecasts entry at the given position for
 * every field and treats a null list or field as absent. getItemCount sizes the list from the same
 * forecasts property.
 */
package evlenia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garralia.weather.model.AlertWeather
import com.garralia.weather.model.DailyForecast
import com.com.weather.databinding.ItemDailyForecastBinding

class DailyForecastAdapter(
    var context: Context,
    val lifecycleOwner: LifecycleOwner,
    var forecasts: List<DailyForecast>?
) : RecyclerView.Adapter<DailyForecastAdapter.ForecastViewHolder>() {
    var alertListener: ((AlertWeather) -> Unit)? = null

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        with(holder.binding) {
            ivIcon.setImageResource(WeatherIconCodes.INSTANCE.forecastIcon(forecasts?.get(position)?.day?.icon))
            // epochDate is in seconds; the formatter expects milliseconds
            tvDate.text =
                forecasts?.get(position)?.epochDate?.let { AppUtils.formatTimestamp(it * 1000, "EEE") } ?: ""

            // Show only the last word of the phrase
            val finalPhrase = forecasts?.get(position)?.day?.iconPhrase?.run {
                // For "Mostly sunny" the last space is at index 6, so "sunny" is kept; a phrase
                // with no space is kept whole.
                val i = lastIndexOf(" ")
                if (i >= 0) substring(i + 1) else this
            }
            // A missing forecast, day or phrase leaves finalPhrase null, and that null is set as
            // the text.
            tvWeather.text = finalPhrase

            // A missing maximum or minimum clears that view.
            val maximum = forecasts?.get(position)?.temperature?.maximum
            if (maximum != null) {
                UnitDisplay.bindTemperatureValue(tvTemperatureMax, lifecycleOwner, maximum)
            } else {
                tvTemperatureMax.text = ""
            }
            val minimum = forecasts?.get(position)?.temperature?.minimum
            if (minimum != null) {
                UnitDisplay.bindTemperatureValue(tvTemperatureMin, lifecycleOwner, minimum)
            } else {
                tvTemperatureMin.text = ""
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ForecastViewHolder {
        return ForecastViewHolder(
            ItemDailyForecastBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null forecasts list yields zero rows, so no row is bound.
        return forecasts?.size ?: 0
    }

    class ForecastViewHolder(binding: ItemDailyForecastBinding) :
        BindingViewHolder<ItemDailyForecastBinding>(binding)
}
