/*
 * Shows recommended sites in a RecyclerView, sizing each cell to a quarter of the parent width and
 * binding each RecommendsEntity to an icon and a label. Entries whose image has a certain prefix
 * are matched against fixed values to choose a bundled string and drawable, and all other entries
 * have their image loaded by ImageLoader. A listener registered with ChangeBroadcaster at
 * construction refreshes every row, and icons and text color depend on
 * ChangeBroadcaster.instance.isEnabled().
 */
package evlenia

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.BoatApplication
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ItemTopsiteBinding
import com.cytabex.browser.model.RecommendsEntity

class TopSitesAdapter(val items: List<RecommendsEntity>) :
    RecyclerView.Adapter<TopSitesAdapter.TopSiteViewHolder>() {

    /**
     * Rebinds all rows whenever ChangeBroadcaster fires, so icons and text color follow
     * isEnabled(); the same lambda instance must be kept so removeListener can find it.
     */
    @SuppressLint("NotifyDataSetChanged")
    val changeListener: () -> Unit = {
        notifyDataSetChanged()
    }

    init {
        // Registration happens at construction, not on attach, so the adapter stays registered
        // until it is detached from a RecyclerView.
        ChangeBroadcaster.instance.addListener(changeListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        ChangeBroadcaster.instance.removeListener(changeListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSiteViewHolder {
        val binding = ItemTopsiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // measuredWidth is 0 before the parent's first layout pass, so the screen width is used
        // instead; for example, a 1080px width gives cells 270px wide.
        val parentWidth = parent.measuredWidth.takeIf { it > 0 } ?: parent.context.resources.displayMetrics.widthPixels
        // Four items share the available width
        val itemWidth = parentWidth / 4
        // The cast holds because inflating with the RecyclerView as parent gives the root layout
        // params generated by that RecyclerView.
        binding.itemRoot.layoutParams = (binding.itemRoot.layoutParams as RecyclerView.LayoutParams).apply {
            width = itemWidth
        }
        return TopSiteViewHolder(binding.root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TopSiteViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class TopSiteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes the holder throw at creation if the item layout lacks either view.
         */
        var image: AppCompatImageView = itemView.findViewById(R.id.oesrbsreo)!!
        var title: AppCompatTextView = itemView.findViewById(R.id.bwwr)!!

        fun bind(item: RecommendsEntity) {
            // Only images with this prefix use bundled resources; any other value is treated as a
            // loadable image source.
            if (item.image.startsWith(
                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ), ignoreCase = false
                )
            ) {
                // Each branch requires an exact match of the whole image value and picks the
                // drawable by isEnabled().
                when (item.image) {
                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ) -> {
                        title.text = BoatApplication.instance.getString(com.manage.file.R.string.tobu)
                        image.setImageResource(
                            if (ChangeBroadcaster.instance.isEnabled()) R.drawable.stoeoorr else R.drawable.obuort
                        )
                    }

                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ) -> {
                        title.text = BoatApplication.instance.getString(com.manage.file.R.string.rrtrwub)
                        image.setImageResource(
                            if (ChangeBroadcaster.instance.isEnabled()) com.manage.file.R.drawable.bsor else com.manage.file.R.drawable.orurrt
                        )
                    }

                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ) -> {
                        title.text = BoatApplication.instance.getString(com.manage.file.R.string.brorw)
                        image.setImageResource(
                            if (ChangeBroadcaster.instance.isEnabled()) R.drawable.tobu else R.drawable.rtero
                        )
                    }

                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ) -> {
                        title.text = BoatApplication.instance.getString(com.manage.file.R.string.owsrr)
                        image.setImageResource(
                            if (ChangeBroadcaster.instance.isEnabled()) R.drawable.rorst else R.drawable.sorb
                        )
                    }

                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ) -> {
                        title.text = BoatApplication.instance.getString(com.manage.file.R.string.rbrbbsbr)
                        image.setImageResource(
                            if (ChangeBroadcaster.instance.isEnabled()) R.drawable.bswrowot else R.drawable.rsro
                        )
                    }

                    StringCipher.decode(
                        byteArrayOf(), byteArrayOf()
                    ) -> {
                        title.text = BoatApplication.instance.getString(com.manage.file.R.string.rootoubo)
                        image.setImageResource(
                            if (ChangeBroadcaster.instance.isEnabled()) R.drawable.rootoubo else R.drawable.rbrbbsbr
                        )
                    }

                    else -> {
                        // Unmatched prefixed values keep whatever drawable the recycled holder
                        // already shows and only set the title.
                        title.text = item.name
                    }
                }
            } else {
                // In this branch the title is not set here.
                ImageLoader.loadDefault(itemView.context, item.image, image)
            }

            // The text color is applied only when isEnabled() is true or this value is non-empty,
            // and isEnabled() wins; otherwise the view's current color is left as it is.
            val lightColor = StringCipher.decode(byteArrayOf(), byteArrayOf())
            // Color.parseColor throws IllegalArgumentException when the value is not a valid color
            // string.
            if (ChangeBroadcaster.instance.isEnabled() || lightColor.isNotEmpty()) title.setTextColor(
                if (ChangeBroadcaster.instance.isEnabled()) itemView.context.resources.getColor(
                    sg.bigo.ads.R.color.white
                ) else Color.parseColor(
                    lightColor
                )
            )
        }
    }
}
