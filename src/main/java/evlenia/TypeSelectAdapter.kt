package evlenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.databinding.ItemTrafficTypeBinding
import com.cytabex.browser.db.TrafficType

/** The traffic type choices of the traffic list, with the chosen one selected. */
class TypeSelectAdapter(
    @LayoutRes private val layoutId: Int,
    private val titles: List<String>,
    private var selectedType: TrafficType
) : RecyclerView.Adapter<TypeSelectAdapter.TypeViewHolder>() {

    fun setSelectedType(type: TrafficType) {
        selectedType = type
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder =
        TypeViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val title = ItemTrafficTypeBinding.bind(holder.itemView).titleTv
        title.text = titles[position]
        title.isSelected = TrafficType.entries[position] == selectedType
    }

    class TypeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
