package evlenia

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row that keeps the layout binding of its item view.
 */
open class BindingViewHolder<VB : ViewBinding>(open val binding: VB) : RecyclerView.ViewHolder(binding.root)
