/*
 * Hosts a pull-to-refresh news list that loads pages through a view-model, puts merged media rows
 * at the top and opens tapped items in a detail screen. On attach it wires the adapter and refresh
 * callbacks, observes news and media live data from the view-tree owners, then requests page one.
 * Each request stores a mode first, and the news observer reads it to choose between replacing and
 * appending rows. An exposure event is logged once, after a refresh, when the list is on screen.
 */
package com.cytabex.browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import sollato.WebViewActivity
import com.cytabex.browser.databinding.ViewNewsListBinding
import com.component.news.model.NewsItemBean
import com.manage.file.db.bean.MediaNotifyItemBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import evlenia.Analytics
import evlenia.BrowserConfig
import evlenia.EventTracker
import evlenia.MediaViewModel
import evlenia.ItemListAdapter
import evlenia.NewsFeedAdapter
import evlenia.NewsViewModel
import evlenia.StringCipher
import kotlin.jvm.JvmOverloads

class NewsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val adapter: NewsFeedAdapter by lazy { NewsFeedAdapter() }
    /**
     * Last page shown; a refresh result resets it to 1 and each appended page adds one.
     */
    private var page = 1
    /**
     * Set only after the exposure event is logged, so it is logged at most once per view instance.
     */
    private var exposureReported = false

    // Use lazy delegate to safely get ViewModels
    private val newsViewModel: NewsViewModel? by lazy {
        // Resolved on first access from the view tree, so that access must come after attach; a
        // null result is kept by lazy and turns every news step into a no-op.
        findViewTreeViewModelStoreOwner()?.let { owner ->
            ViewModelProvider(owner).get(NewsViewModel::class.java)
        }
    }

    private val mediaViewModel: MediaViewModel? by lazy {
        findViewTreeViewModelStoreOwner()?.let { owner ->
            ViewModelProvider(owner).get(MediaViewModel::class.java)
        }
    }

    val binding: ViewNewsListBinding by lazy {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching so that init adds the root exactly once.
        val inflate = ViewNewsListBinding.inflate(layoutInflater, this, false)
        inflate
    }

    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so setup and the page-one request repeat after a detach and
        // reattach; the news switch is checked only after the load has been issued.
        setupViews()
        loadNews(MODE_REFRESH, false)
        checkMediaList()
        if (!BrowserConfig.getInstance().isNewsEnabled()) {
            visibility = View.GONE
        }
    }

    private fun setupViews() {
        try {
            adapter.setOnItemClickListener(object : ItemListAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    this@NewsListView.onItemClick(position)
                }
            })

            // Only pull-to-refresh starts active; onLoadMore runs only once load-more is enabled
            // on this layout.
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setEnableRefresh(true)

            binding.refreshLayout.setOnRefreshListener(::onRefresh)
            binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)

            binding.cleanNewsList.setLayoutManager(LinearLayoutManager(context))
            binding.cleanNewsList.setAdapter(adapter)
            binding.cleanNewsList.setItemAnimator(null)

            // Without a lifecycle owner no observer is bound and loaded data never reaches the
            // adapter.
            findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                newsViewModel?.newsData?.observe( lifecycleOwner) { newsList ->
                    when (mode) {
                        MODE_REFRESH -> {
                            if (newsList != null) {
                                page = 1
                                adapter.setItems(newsList)
                            }
                            // The delay lets the new rows lay out before reportExposure checks
                            // visibility.
                            binding.cleanNewsList.postDelayed({
                                reportExposure()
                            }, 500)
                            mergeMediaIntoNews()
                        }
                        MODE_LOAD_MORE -> {
                            if (newsList != null) {
                                page++
                                adapter.appendItems(newsList)
                            }
                        }
                    }
                    // Both indicators are closed whatever the mode, even when the list is null.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                mediaViewModel?.mediaData?.observe( lifecycleOwner) { mediaData ->
                    notifyMediaChanged(mediaData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNewsDetail(context: Context, newsItemBean: NewsItemBean) {
        val intent: android.content.Intent
        if (BrowserConfig.getInstance().newsDetailActivity == null) {
            intent = android.content.Intent(context, WebViewActivity::class.java)
        } else {
            // With no configured detail screen, the fallback above is WebViewActivity.
            intent = android.content.Intent(context, BrowserConfig.getInstance().newsDetailActivity)
        }
        // Two true flags, the URL and the item type go under decoded keys; setPackage keeps
        // resolution inside this app.
        intent.putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), newsItemBean.url)
        intent.putExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), newsItemBean.type)
        intent.setPackage(context.getPackageName())
        context.startActivity(intent)
    }

    private fun onRefresh(view: RefreshLayout) {
        loadNews(MODE_REFRESH, false)
    }

    private fun onLoadMore(view: RefreshLayout) {
        loadNews(MODE_LOAD_MORE, true)
    }

    private fun loadNews(mode: Int, isLoadMore: Boolean) {
        this.mode = mode
        // Example: with page 3, load-more asks for 4 and refresh asks for 1; page itself changes
        // only when the observer gets data.
        val targetPage = if (isLoadMore) page + 1 else 1
        newsViewModel?.loadNews(targetPage)
    }

    fun reportExposure() {
        if (!exposureReported) {
            // Simple visibility check
            val rect = android.graphics.Rect()
            // True when any part of the list is on screen; if not, the flag stays false so a later
            // call can try again.
            if (binding.cleanNewsList.getGlobalVisibleRect(rect)) {
                Analytics.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                exposureReported = true
            }
        }
    }

    private fun mergeMediaIntoNews() {
        if (adapter.getItemCount() > 0) {
            adapter.getItem(0)
        }
        val newsItem = adapter.getItems().firstOrNull()
        // An empty feed, or a first row without beans, gets no merge.
        val newsItemBean = newsItem?.list?.getOrNull(0) ?: return
        
        // Don't merge if already a daily news
        if (newsItemBean.isTypeDailyNews()) return
        
        // Takes the current media snapshot; merged rows go in at index 0, and an empty result
        // leaves the adapter as it is.
        mediaViewModel?.mediaData?.value?.let { mediaList ->
            newsViewModel?.mergeMedia(mediaList)?.let { mergedNews ->
                if (mergedNews.isNotEmpty()) {
                    adapter.addItems(0, mergedNews)
                }
            }
        }
    }

    fun reloadMedia() {
        checkMediaList()
    }

    private fun checkMediaList() {
        val mediaList = mediaViewModel?.mediaData?.value
        // An empty or missing snapshot asks the view-model to clear media; otherwise the media is
        // merged now.
        if (mediaList.isNullOrEmpty()) {
            mediaViewModel?.clearMedia()
        } else {
            notifyMediaChanged(mediaList)
        }
    }

    private fun notifyMediaChanged(media: List<MediaNotifyItemBean?>?) {
        // The media observer also calls this, so every non-empty media update triggers another
        // merge.
        if (!media.isNullOrEmpty()) {
            mergeMediaIntoNews()
        }
    }

    /**
     * Written by loadNews and read by the news observer; 0 matches neither mode, so a result that
     * arrives before any request is not applied.
     */
    private var mode: Int = 0

    private fun onItemClick(position: Int) {
        // Only the first bean of the tapped row is opened; a row without one ignores the tap.
        val first = adapter.getItem(position)?.list?.getOrNull(0)
        if (first != null) {
            EventTracker.trackClick(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            )
            openNewsDetail(context, first)
        }
    }

    companion object {
        const val MODE_LOAD_MORE = 2
        const val MODE_REFRESH = 1

        /**
         * Decoded once when the companion initialises and exposed to Java callers as a static
         * field.
         */
        @JvmField
        val KEY_STRING: String = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
    }
}
