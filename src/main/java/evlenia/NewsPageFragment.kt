/*
 * Declares an empty singleton object with no members or state.
 */
package evlenia

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sollato.WebViewActivity
import com.cytabex.browser.databinding.FragmentHomeNewsPageBinding
import com.cytabex.browser.view.NewsLoadingView
import com.component.news.model.NewsDataDetail
import com.component.news.model.NewsItemBean
import com.component.news.model.NewsRequestPlacements

/**
 * Fragment that shows a paged news list with pull-to-refresh and load-more.
 */
class NewsPageFragment : Fragment() {
    /**
     * Set in onCreateView; every later access goes through safe calls, so work after the view is
     * gone is skipped.
     */
    private var binding: FragmentHomeNewsPageBinding? = null
    private var viewModel: NewsViewModel? = null
    private var adapter: NewsFeedAdapter? = null
    /**
     * Mode of the most recent request; results are handled by whatever mode is current when they
     * arrive, not by the mode of the request that produced them.
     */
    private var loadType = 0
    private var sourceName: String? = null
    private var argType: Int = -1
    /**
     * Last page with a non-empty result: 0 before any load, set to 1 by a non-empty refresh, and
     * raised by one by each non-empty load-more.
     */
    private var page = 0
    /**
     * True once the user drags, so a fling that ends in idle still counts as a scroll.
     */
    private var isScrolling = false
    private var reportedExposure = false

    /**
     * Held as one lambda instance so the same reference given to addListener can be given to
     * removeListener.
     */
    private val updateAction: () -> Unit = {
        updateBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to -1 when no arguments were set, as happens when newInstance was not used.
        argType = arguments?.getInt(ARG_TYPE) ?: -1
        sourceName = arguments?.getString(ARG_SOURCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        binding = FragmentHomeNewsPageBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChangeBroadcaster.removeListener(updateAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ChangeBroadcaster.addListener(updateAction)
        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        // Runs before setupViews, but the one-second delay means the observers set up there exist
        // before the first result can arrive.
        scheduleInitialLoad()
        setupViews()
    }

    fun setupViews() {
        binding?.newsLoadingView?.reloadListener = object : NewsLoadingView.OnReloadListener {
            override fun onReload() {
                binding?.newsLoadingView?.setRetryVisible(true)
                // Retry always requests page 1 in refresh mode, discarding any paging progress.
                requestNews(REFRESH_MODE, false)
            }
        }

        val newAdapter = NewsFeedAdapter()
        newAdapter.setOnItemClickListener(object : ItemListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                onItemClicked(position)
            }
        })
        adapter = newAdapter

        // The refresh listener only fires if refresh is enabled again, because it is switched off
        // just above.
        binding?.refreshLayout?.let { layout ->
            layout.setEnableRefresh(false)
            layout.setEnableLoadMore(true)
            layout.setOnRefreshListener { requestNews(REFRESH_MODE, false) }
            layout.setOnLoadMoreListener { requestNews(LOAD_MORE_MODE, true) }
        }

        binding?.rvNewsList?.let { recyclerView ->
            recyclerView.setItemViewCacheSize(15)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setItemViewCacheSize(15)
            recyclerView.adapter = newAdapter
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
                        RecyclerView.SCROLL_STATE_SETTLING -> Unit
                        // The flag is cleared after reporting so the next gesture starts fresh.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                reportExposure(isScrolling)
                            }
                            isScrolling = false
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

        viewModel?.getNewsData()?.observe(viewLifecycleOwner, { newsList ->
            activity?.runOnUiThread {
                // Example: page is 2 and load-more requests page 3; a non-empty result appends and
                // sets page to 3, while an empty one leaves page at 2 so the next load-more asks
                // for page 3 again.
                when (loadType) {
                    REFRESH_MODE -> {
                        if (!newsList.isNullOrEmpty()) {
                            page = 1
                        }
                        newsList?.let { adapter?.setItems(it) }
                    }
                    LOAD_MORE_MODE -> {
                        if (!newsList.isNullOrEmpty()) {
                            page++
                        }
                        newsList?.let { adapter?.appendItems(it) }
                    }
                }
                // Both are called so whichever indicator started the request stops, whatever the
                // mode.
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.finishRefresh()
            }
        })

        viewModel?.getLoadingState()?.observe(viewLifecycleOwner, { state ->
            activity?.runOnUiThread {
                // Each state only sets the indicators listed for it; the others keep their
                // previous visibility.
                when (state) {
                    NewsViewModel.LoadingState.SUCCESS, NewsViewModel.LoadingState.END -> {
                        binding?.newsLoadingView?.setRetryVisible(true)
                        binding?.newsLoadingView?.setLoadingVisible(true)
                        binding?.newsLoadingView?.setEmptyVisible(true)
                    }
                    NewsViewModel.LoadingState.EMPTY -> {
                        binding?.newsLoadingView?.setEmptyVisible(false)
                        binding?.newsLoadingView?.setLoadingVisible(true)
                    }
                    NewsViewModel.LoadingState.LOADING -> {
                        binding?.newsLoadingView?.setLoadingVisible(false)
                    }
                    NewsViewModel.LoadingState.ERROR -> {
                        binding?.newsLoadingView?.setRetryVisible(false)
                        binding?.newsLoadingView?.setLoadingVisible(true)
                    }
                }
            }
        })
    }

    /**
     * Reports the exposure of a non-empty list, at most once per fragment.
     */
    fun reportExposure(isInitial: Boolean) {
        // Nothing is sent while the adapter is empty, so an idle scroll before data arrives does
        // not use up the one report.
        if (!reportedExposure && (adapter?.itemCount ?: 0) > 0) {
            // Sends whether the latest request was a load-more and the current page count, both as
            // strings.
            EventTracker2.sendTriple(
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                (loadType == LOAD_MORE_MODE).toString(),
                page.toString()
            )
            reportedExposure = true
        }
    }

    fun onItemClicked(position: Int) {
        // Returns without tracking or navigation when the position has no item or the item is not
        // a NewsDataDetail.
        val item = adapter?.getItem(position) as? NewsDataDetail ?: return
        EventTracker2.sendEvent(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        EventTracker2.sendEventOnce(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        AppUsageTracker.shared.countFirstStep()
        AppUsageTracker.shared.initOncePerSession()
        // When no item bean can be derived, the click is tracked but no screen opens.
        item.quicklyGetNewsItemBean()?.let { newsItem ->
            activity?.let { openNewsDetail(it, newsItem) }
        }
    }

    /**
     * shouldAppend chooses page + 1, otherwise page 1; a null sourceName becomes the text "null"
     * through toString.
     */
    fun requestNews(mode: Int, shouldAppend: Boolean) {
        loadType = mode
        viewModel?.loadPage(
            if (shouldAppend) page + 1 else 1,
            NewsRequestPlacements().apply { name = sourceName.toString() }
        )
    }

    fun openNewsDetail(activity: FragmentActivity, newsItem: NewsItemBean) {
        // Uses the default activity from StartupManager when one is set, otherwise
        // WebViewActivity.
        val intent = if (StartupManager.getInstance().defaultActivity == null) {
            Intent(activity, WebViewActivity::class.java)
        } else {
            Intent(activity, StartupManager.getInstance().defaultActivity)
        }
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), newsItem.url)
        intent.putExtra(StringCipher.decode(byteArrayOf(), byteArrayOf()), newsItem.type)
        // Limits the intent to this app's own package, so it cannot resolve to another app.
        intent.setPackage(activity.packageName)
        activity.startActivity(intent)
    }

    fun scheduleInitialLoad() {
        // No load is scheduled when binding is null; the request is posted on the root view after
        // one second.
        binding?.root?.postDelayed({ requestNews(REFRESH_MODE, false) }, 1_000L)
    }

    fun updateBackground() {
        // Transparent while ChangeBroadcaster reports enabled, white otherwise; called on each
        // broadcast.
        binding?.newsRoot?.setBackgroundColor(if (ChangeBroadcaster.isEnabled()) Color.TRANSPARENT else Color.WHITE)
    }

    companion object {
        const val REFRESH_MODE = 1
        const val LOAD_MORE_MODE = 2
        @JvmField
        val ARG_EXTRA: String = StringCipher.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val ARG_TYPE: String = StringCipher.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val ARG_SOURCE: String = StringCipher.decode(byteArrayOf(), byteArrayOf())
        /**
         * Stores type and source in the arguments bundle, where onCreate reads them back under the
         * same keys.
         */
        @JvmStatic
        fun newInstance(type: Int, sourceName: String): NewsPageFragment {
            return NewsPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                    putString(ARG_SOURCE, sourceName)
                }
            }
        }
    }
}
