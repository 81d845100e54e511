/*
 * Shows recommended site shortcuts followed by one trailing "add" cell, so every position below
 * sites.size is a site and the last position is the add cell. Dragging reorders sites in memory,
 * and onDragEnd saves the whole list as JSON through MmkvPrefs. At construction the adapter
 * registers notifyAction with ChangeBroadcaster, which triggers a full redraw, and it unregisters
 * the action when detached from the RecyclerView. A click on a site reports tracking events and
 * passes its linkUrl to the listener set through setOnItemClickListener, while a click on the add
 * cell opens RecommendDetailActivity.
 */
package evlenia

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import sollato.RecommendDetailActivity
import com.cytabex.browser.databinding.ItemSiteRecommendBinding
import com.cytabex.browser.model.SiteInfo
import com.cytabex.browser.view.site_recommend.SiteItemTouchCallback

internal class SiteRecommendAdapter : Adapter<ViewHolder>(), SiteItemTouchCallback.DragListener {
    private val siteViewType = 1

    private val addViewType = 0

    private val sites: MutableList<SiteInfo> = mutableListOf()

    /**
     * Kept in a field so that the same function reference is passed to both addListener and
     * removeListener.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val notifyAction: () -> Unit = {
        notifyDataSetChanged()
    }

    private var onItemClickListener: ((url: String) -> Unit)? = null

    init {
        ChangeBroadcaster.addListener(notifyAction)
    }

    override fun getItemCount(): Int {
        // The +1 is the add cell; with 3 sites the count is 4 and position 3 is the add cell.
        return sites.size + 1
    }

    override fun getItemViewType(position: Int): Int = if (position == sites.size) {
        addViewType
    } else {
        siteViewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Both holder types inflate the same item layout and differ only in how bind fills it.
        if (viewType == addViewType) {
            return AddSiteViewHolder(
                ItemSiteRecommendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return SiteViewHolder(
            ItemSiteRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // sites[position] is reached only for SiteViewHolder, which getItemViewType assigns only
        // to positions below sites.size.
        if (holder is SiteViewHolder) {
            holder.bind(sites[position])
        } else if (holder is AddSiteViewHolder) {
            holder.bind()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        ChangeBroadcaster.removeListener(notifyAction)
    }

    override fun onItemMove(
        fromPosition: Int,
        toPosition: Int
    ) {
        // runCatching swallows index errors from removeAt or add, and because it is inline, the
        // return exits onItemMove.
        runCatching {
            // A drop onto the last position is ignored so the add cell stays at the end; with 3
            // sites, toPosition 3 does nothing.
            if (toPosition == itemCount - 1) {
                return
            }
            // Removing and then inserting shifts the items in between, so moving 0 to 2 turns [A,
            // B, C] into [B, C, A].
            val site = sites.removeAt(fromPosition)
            sites.add(toPosition, site)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * Only the add cell is kept from being dragged.
     */
    override fun canMove(position: Int): Boolean = position != sites.size

    /**
     * Stores the current order only when the drag ends, not on each move, under a key decoded by
     * StringDecoder.
     */
    override fun onDragEnd(context: Context) {
        MmkvPrefs.putString(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            GsonHelper.toJson(
                sites
            )
        )
    }

    /**
     * Replaces the whole list in place and redraws every cell, including the add cell.
     */
    fun replaceSites(newSites: List<SiteInfo>) {
        sites.clear()
        sites.addAll(newSites)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (url: String) -> Unit) {
        onItemClickListener = listener
    }

    inner class SiteViewHolder(
        val binding: ItemSiteRecommendBinding
    ) : ViewHolder(binding.root) {

        fun bind(site: SiteInfo) {
            // A built-in drawable is used when the icon URL maps to one; otherwise the URL is
            // loaded with the default site icon as placeholder.
            val resId = BuiltInSiteIcons.drawableIdFor(
                site.iconUrl
            )
            if (resId != null) {
                ImageLoader.loadResource(binding.root.context, resId, binding.itemImage, 0)
            } else {
                ImageLoader.loadWithPlaceholder(
                    binding.root.context,
                    site.iconUrl,
                    com.cytabex.browser.R.drawable.ic_site_default,
                    binding.itemImage
                )
            }
            // When ChangeBroadcaster is enabled the name is white; otherwise the decoded colour is
            // applied only if it is non-empty, and if neither holds the text colour is left
            // unchanged.
            val lightColor = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (ChangeBroadcaster.isEnabled() || lightColor.isNotEmpty()) binding.itemName.setTextColor(
                if (ChangeBroadcaster.isEnabled()) {
                    itemView.context.resources.getColor(sg.bigo.ads.R.color.white)
                } else {
                    Color.parseColor(
                        lightColor
                    )
                }
            )
            binding.itemName.setText(site.siteName)
            // Sends a tracking pair and a site-click report first, then passes the site's link to
            // the listener; if no listener is set, the click only reports.
            binding.container.setOnClickListener { _ ->
                EventTracker2.sendPairL(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                AppUsageTracker.reportSiteClick()
                onItemClickListener?.invoke(
                    site.linkUrl
                )
            }
        }
    }

    inner class AddSiteViewHolder(
        val binding: ItemSiteRecommendBinding
    ) : ViewHolder(binding.root) {

        fun bind() {
            // Uses a fixed icon and label instead of site data, with the same text-colour rule as
            // the site cells.
            binding.itemImage.setImageResource(com.cytabex.browser.R.drawable.ic_add_site)
            val lightColor = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (ChangeBroadcaster.isEnabled() || lightColor.isNotEmpty()) binding.itemName.setTextColor(
                if (ChangeBroadcaster.isEnabled()) {
                    itemView.context.resources.getColor(sg.bigo.ads.R.color.white)
                } else {
                    Color.parseColor(
                        lightColor
                    )
                }
            )
            binding.itemName.setText(
                ResourceStrings.getString(com.manage.file.R.string.add_site_label)
            )
            // Sends a tracking pair and one event, then starts RecommendDetailActivity from the
            // cell's context.
            binding.container.setOnClickListener { _ ->
                EventTracker2.sendPairL(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )

                EventTracker2.sendEvent(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                RecommendDetailActivity.start(binding.root.context)
            }
        }
    }
}
