/*
 * Displays recommended site groups and site details in a vertical list, loaded from locally cached
 * JSON. onInit sets up the status bar, then connects the back button and the RecyclerView to a
 * single shared adapter, and only then calls loadData. loadData runs two IO-bound loaders at the
 * same time inside lifecycleScope and gives both lists to adapter.update once they finish. Each
 * loader reads a JSON string from MmkvPrefs. If that string is empty, it reads an asset instead
 * and caches the text, then parses it with Gson through a TypeToken subclass. The companion start
 * function opens this screen from any Context.
 */
package sollato

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytabex.browser.databinding.ActivitySiteRecommendDetailBinding
import com.cytabex.browser.model.SiteGroup
import com.cytabex.browser.model.SiteInfo
import com.gyf.immersionbar.ImmersionBar
import evlenia.BaseBindingActivity
import evlenia.GsonHelper
import evlenia.MmkvPrefs
import evlenia.SiteGroupAdapter
import evlenia.StringCipher
import evlenia.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 全部推荐页面
 */
class RecommendDetailActivity : BaseBindingActivity<ActivitySiteRecommendDetailBinding>() {
    /**
     * The same adapter instance is attached to the RecyclerView in initViews and filled by
     * loadData.
     */
    val adapter = SiteGroupAdapter()

    override fun inflateBinding() = ActivitySiteRecommendDetailBinding.inflate(layoutInflater)

    /**
     * Views are connected before loadData starts, so the loaded data goes into a list that is
     * already attached.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        initStatusBar()
        initViews()
        loadData()
    }

    fun initViews() {
        binding.imgBack.setOnClickListener { finish() }
        binding.allRecommendRv.apply {
            layoutManager = LinearLayoutManager(this@RecommendDetailActivity)
            // The activity qualifier sets the RecyclerView's adapter property from the activity's
            // field rather than from the RecyclerView itself.
            adapter = this@RecommendDetailActivity.adapter
        }
    }
    fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(sg.bigo.ads.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
    fun loadData() {
        // Both sources are loaded in parallel, then handed to the adapter together
        lifecycleScope.launch(Dispatchers.Main) {
            val groupsDeferred = async { loadSiteGroups() }
            val infosDeferred = async { loadSiteInfos() }

            // Both results are awaited before update, so the adapter receives groups and infos
            // together. If either loader throws, await rethrows the error and update is skipped.
            val groups = groupsDeferred.await()
            val infos = infosDeferred.await()

            adapter.update(groups, infos)
        }
    }

    // Reads the cached JSON, falling back to the bundled asset and caching it
    suspend fun loadSiteGroups(): List<SiteGroup> = withContext(Dispatchers.IO) {
        var json = MmkvPrefs.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
        val assetName = StringCipher.decode(byteArrayOf(), byteArrayOf())
        // The asset is read only when the cached value is empty. Its text is then stored, so later
        // calls skip reading the file.
        if (StringUtil.isEmpty(json) && assetName.isNotEmpty()) {
            json = assets.open(assetName).bufferedReader().use { it.readText() }
            MmkvPrefs.putString(StringCipher.decode(byteArrayOf(), byteArrayOf()), json)
        }
        // An empty string produces an empty list instead of being passed to the parser.
        if (StringUtil.isEmpty(json)) emptyList() else GsonHelper.fromJson(json, SiteGroupListType().type) as List<SiteGroup>
    }

    /**
     * Follows the same cache-then-asset path as loadSiteGroups, but parses into SiteInfo objects.
     */
    suspend fun loadSiteInfos(): List<SiteInfo> = withContext(Dispatchers.IO) {
        var json = MmkvPrefs.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
        val assetName = StringCipher.decode(byteArrayOf(), byteArrayOf())
        if (StringUtil.isEmpty(json) && assetName.isNotEmpty()) {
            json = assets.open(assetName).bufferedReader().use { it.readText() }
            MmkvPrefs.putString(StringCipher.decode(byteArrayOf(), byteArrayOf()), json)
        }
        if (StringUtil.isEmpty(json)) emptyList() else GsonHelper.fromJson(json, SiteInfoListType().type)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RecommendDetailActivity::class.java)
            // A context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
            // added before startActivity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
