package evlenia

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garralia.weather.model.CountryAlert
import com.com.weather.databinding.LayoutBadWeatherItemBinding

/**
 * The bad-weather alerts of a country, one card each: what, where, from and until when.
 */
class CountryAlertAdapter(var context: Context) :
    RecyclerView.Adapter<CountryAlertAdapter.AlertViewHolder>() {

    private val alerts = ArrayList<CountryAlert>()

    fun setAlerts(newAlerts: List<CountryAlert>) {
        alerts.clear()
        alerts.addAll(newAlerts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = alerts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder =
        AlertViewHolder(LayoutBadWeatherItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val alert = alerts[position]
        val area = alert.area?.firstOrNull()
        holder.binding.tvStatus.text = alert.description?.localized
        holder.binding.tvHint.text = area?.text ?: area?.summary
        holder.binding.tvIssued.text = area?.startTime
        holder.binding.tvExpires.text = area?.endTime
    }

    class AlertViewHolder(binding: LayoutBadWeatherItemBinding) :
        BindingViewHolder<LayoutBadWeatherItemBinding>(binding)
}
