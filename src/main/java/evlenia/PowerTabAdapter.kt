/*
 * Shows website tabs as cards, each with a cover bitmap and a close control, and reports taps on a
 * card or on its close control to listeners by position. The list and both listeners are set from
 * outside through setters. The listeners are read at click time, so they can be set or replaced
 * after cards are bound. privateMode is fixed at construction and picks which of the two close
 * icons every card shows.
 */
package evlenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cytabex.browser.databinding.ItemPowerTabBigBinding
import com.cytabex.browser.model.WebsiteInfo

class PowerTabAdapter(private val privateMode: Boolean) :
    RecyclerView.Adapter<PowerTabAdapter.PowerTabViewHolder>() {

    private var items: List<WebsiteInfo>? = null
    private var itemClickListener: ItemClickListener? = null
    private var closeListener: CloseListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    interface CloseListener {
        fun onClose(position: Int)
    }

    /**
     * Only swaps the reference and makes no notify call, so the new list appears once the caller
     * has the RecyclerView refresh.
     */
    fun setItems(infoList: List<WebsiteInfo>?) {
        items = infoList
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    fun setCloseListener(listener: CloseListener?) {
        closeListener = listener
    }

    class PowerTabViewHolder(val binding: ItemPowerTabBigBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerTabViewHolder {
        val binding = ItemPowerTabBigBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        /**
         * Each card is 64% of the screen width, truncated to whole pixels: on a 1080 px screen,
         * 1080 * 0.64 = 691.2 gives 691.
         */
        val cardWidth = (ScreenUtils.getScreenWidth() * 0.64f).toInt()
        val layoutParams = ViewGroup.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.setLayoutParams(layoutParams)
        return PowerTabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PowerTabViewHolder, position: Int) {
        // Both click listeners are set again on every bind, replacing those left from the view's
        // previous position.
        holder.itemView.setOnClickListener { v ->
            if (itemClickListener != null) itemClickListener!!.onItemClick(position)
        }

        // Binding only happens for positions below getItemCount, which is 0 while items is null,
        // so a list is present here.
        val item = items!![position]
        holder.binding.ivCover.setImageBitmap(item.getBitmap())

        holder.binding.ivClosePrivacy.setVisibility(if (privateMode) View.VISIBLE else View.GONE)
        holder.binding.flCloseNormal.setVisibility(if (privateMode) View.GONE else View.VISIBLE)

        holder.binding.flClose.setOnClickListener { v ->
            if (closeListener != null) closeListener!!.onClose(position)
        }
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }
}
