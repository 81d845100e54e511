/*
 * Shows site entries in a four-column grid that can be reordered by long-press drag. The entries
 * come from JSON kept in MMKV prefs, or from a bundled asset when nothing is cached yet. That JSON
 * is parsed with Gson through SiteInfoListType and handed to the adapter. The init coroutine sets
 * the layout and adapter before loading and attaching the touch helper. loadSites can be called
 * again to reload the list.
 */
package com.cytabex.browser.view.site_recommend

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.model.SiteInfo
import evlenia.GsonHelper
import evlenia.MmkvPrefs
import evlenia.SiteRecommendAdapter
import evlenia.StringCipher
import evlenia.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SiteRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Acts as the data source and click target, and is also passed to SiteItemTouchCallback as its
     * DragListener.
     */
    private val siteAdapter = SiteRecommendAdapter()

    init {
        // Setup runs in a main-thread coroutine, so it happens after the constructor returns; the
        // adapter is set before loadSites so the data has somewhere to go.
        MainScope().launch {
            layoutManager = GridLayoutManager(context, 4)
            adapter = siteAdapter
            loadSites()

            // true turns on long-press drag; the helper is attached only after the adapter has
            // been set.
            val callback = SiteItemTouchCallback(siteAdapter, true)
            val helper = ItemTouchHelper(callback)
            helper.attachToRecyclerView(this@SiteRecommendView)
        }
    }

    fun setStatusListener(listener: (String) -> Unit) {
        try {
            siteAdapter.setOnItemClickListener(listener)
        } catch (_: Throwable) {
        }
    }

    // Uses the cached JSON when present; otherwise reads the bundled asset and caches it.
    private suspend fun fetchSites(): List<SiteInfo> {
        // The prefs and asset reads run on the IO dispatcher, keeping disk access off the main
        // thread.
        return withContext(Dispatchers.IO) {
            var json = MmkvPrefs.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
            val assetName = StringCipher.decode(byteArrayOf(), byteArrayOf())
            // The asset is read only when the cache is empty and an asset name exists; once the
            // JSON is stored, later calls skip the asset.
            if (StringUtil.isEmpty(json) && assetName.isNotEmpty()) {
                context.assets.open(assetName).use { s ->
                    val reader = s.bufferedReader()
                    json = reader.readText()
                }
                MmkvPrefs.putString(StringCipher.decode(byteArrayOf(), byteArrayOf()), json)
            }
            // Empty JSON yields an empty list without calling Gson.
            if (StringUtil.isEmpty(json)) emptyList() else GsonHelper.fromJson(json, SiteInfoListType().type)
        }
    }

    fun loadSites() {
        MainScope().launch {
            // async followed straight by await simply waits for fetchSites, which switches to IO
            // itself; replaceSites then runs on MainScope's main dispatcher.
            val sites = async { fetchSites() }.await()
            siteAdapter.replaceSites(sites)
        }
    }
}
