/*
 * Shows site groups in an outer RecyclerView, where each group row holds a two-column grid of that
 * group's sites. update replaces the groups and the user's added sites and redraws every row, and
 * each bound row gets a new SiteListAdapter for its grid. All child adapters read and edit the
 * outer adapter's single sites list, matching entries by siteName. Each tap on a site's add button
 * saves that whole list as JSON through MmkvPrefs and then redraws that group's grid.
 */
package evlenia

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.R
import com.cytabex.browser.databinding.ItemSiteGroupBinding
import com.cytabex.browser.databinding.ItemSiteGroupChildBinding
import com.cytabex.browser.model.SiteGroup
import com.cytabex.browser.model.SiteInfo

class SiteGroupAdapter : RecyclerView.Adapter<SiteGroupAdapter.GroupViewHolder>() {

    private val groups = mutableListOf<SiteGroup>()

    // Sites the user has added; shared by the child lists of every group
    private val sites = mutableListOf<SiteInfo>()

    /**
     * Both lists are copied into the adapter's own lists, so the adapter's later edits to sites do
     * not touch the caller's list, and a full redraw follows because every row may have changed.
     */
    fun update(newGroups: List<SiteGroup>, newSites: List<SiteInfo>) {
        groups.clear()
        groups.addAll(newGroups)
        sites.clear()
        sites.addAll(newSites)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = ItemSiteGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    override fun getItemCount() = groups.size

      inner class GroupViewHolder(
          val binding: ItemSiteGroupBinding
      ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(group: SiteGroup) {

              val k = byteArrayOf()
              val v = byteArrayOf()
              Log.e(
                  StringDecoder.decode(k, v),
                  StringDecoder.decode(k, v) + group
              )

              binding.groupTitle.text = group.group

            // A new layout manager and child adapter are set on every bind, because a recycled
            // holder may still show another group's sites.
            val childLayoutManager = GridLayoutManager(binding.siteList.context, 2)
            binding.siteList.layoutManager = childLayoutManager

            binding.siteList.adapter = SiteListAdapter(group.sites)
        }
    }

      inner class SiteListAdapter(val sites: List<SiteInfo>) :
        RecyclerView.Adapter<SiteListAdapter.SiteViewHolder>() {

          override fun onCreateViewHolder(
              parent: ViewGroup,
              viewType: Int
          ): SiteViewHolder {
              val binding = ItemSiteGroupChildBinding.inflate(
                  LayoutInflater.from(parent.context),
                  parent, false
              )
              return SiteViewHolder(binding)
        }

          override fun onBindViewHolder(holder: SiteViewHolder, position: Int) {
              holder.bind(sites[position])
        }

          override fun getItemCount() = sites.size

           inner class SiteViewHolder( val binding: ItemSiteGroupChildBinding ) : RecyclerView.ViewHolder(
              binding.root) {

                  fun bind(site: SiteInfo) {
                      // Built-in icons resolve to a local drawable, and any other icon URL is
                      // loaded with a placeholder shown until it arrives.
                      val drawableId = BuiltInSiteIcons.drawableIdFor(site.iconUrl)
                      if (drawableId != null) {
                          ImageLoader.loadResource(binding.root.context, drawableId!!, binding.itemImage, 0)
                  } else {
                      ImageLoader.loadWithPlaceholder(
                          binding.root.context,
                          site.iconUrl,
                          R.drawable.ic_site_placeholder,
                          binding.itemImage
                      )
                  }
                  binding.itemName.text = site.siteName

                  if (containsSite(site)) {
                      binding.itemAddState.setImageResource(R.drawable.ic_site_added)
                  } else {
                      binding.itemAddState.setImageResource(R.drawable.ic_site_add)
                  }

                  // The tap toggles membership: any entry with the same siteName is removed,
                  // otherwise this site is appended. The full list is then saved, so after each
                  // tap the stored JSON matches the in-memory list.
                  binding.itemAddState.setOnClickListener { view ->
                      if (containsSite(site)) {
                          removeSite(site)
                      } else {
                          this@SiteGroupAdapter.sites.add(site)
                      }

                          // Persist the added sites as JSON
                          val k = byteArrayOf()
                          val v = byteArrayOf()
                          MmkvPrefs.put(
                              binding.root.context,
                              StringDecoder.decode(k, v),
                              GsonHelper.toJson(this@SiteGroupAdapter.sites)
                      )

                      // This refreshes only the enclosing SiteListAdapter; grids of other groups
                      // show the new state when they are next bound.
                      notifyDataSetChanged()
                  }
              }

                  private fun removeSite(site: SiteInfo) {
                // Every entry sharing the siteName is removed, so entries duplicated by name all
                // go in one tap.
                this@SiteGroupAdapter.sites.removeIf { it.siteName == site.siteName }
            }

                  private fun containsSite(site: SiteInfo): Boolean {
                return this@SiteGroupAdapter.sites.any { it.siteName == site.siteName }
            }
        }
    }

}
