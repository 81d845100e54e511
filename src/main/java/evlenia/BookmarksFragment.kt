/*
 * Lists the user's saved bookmarks from an activity-scoped BookmarksViewModel, narrows them to a
 * search query when one is set, and returns the tapped bookmark's page URL to the hosting activity
 * as its result. initView first builds the adapter and the pull-to-load-more wiring, then
 * subscribes to the view model's full-list and search-result streams. Both streams end in
 * showBookmarks, which either renders the list or, while a query is active, turns a full-list
 * update into a new search request.
 */
package evlenia

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cytabex.browser.databinding.FragmentRocketBookmarkBinding
import com.cytabex.browser.db.BooksBean
import com.cytabex.browser.model.BookmarksViewModel

class BookmarksFragment : BaseBindingFragment<FragmentRocketBookmarkBinding>() {

    var viewModel: BookmarksViewModel? = null
    lateinit var adapter: BookmarkAdapter
    var query: String = ""

    override fun inflateBinding(): FragmentRocketBookmarkBinding {
        return FragmentRocketBookmarkBinding.inflate(layoutInflater)
    }


    fun observeBookmarks() {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            // Scoped to the activity rather than the fragment, so every fragment in the same
            // activity gets this same view model instance.
            viewModel = ViewModelProvider(activity)[BookmarksViewModel::class.java]
            viewModel?.allDataLiveData?.observe(
                viewLifecycleOwner
            ) { books -> this.showBookmarks(books, false) }
            viewModel?.searchDataLiveData?.observe(
                viewLifecycleOwner
            ) { search -> this.showBookmarks(search, true) }
            // The first load passes true, as the refresh listener does; load-more passes false.
            viewModel?.loadBookmarkWithPagination(true)
        }
    }


    fun showBookmarks(books: List<BooksBean>, isSearchResult: Boolean) {
        // A full-list update that arrives while a query is set is not shown. It triggers a new
        // search instead, so the filtered view stays current. Example: with query "news", an
        // allData emission calls searchBookmarkData("news"), and the searchData result is then
        // rendered.
        if (isSearchResult || TextUtils.isEmpty(query.trim())) {
            adapter.items = books
            if (books.isEmpty()) {
                binding.bookmarkEmptyLayout.visibility = View.VISIBLE
                binding.bookmarkList.visibility = View.GONE
            } else {
                binding.bookmarkEmptyLayout.visibility = View.GONE
                binding.bookmarkList.visibility = View.VISIBLE
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // runCatching discards any exception thrown by the no-more-data call.
            runCatching {
                // Only a list of 15 to 20 items inclusive marks the end of paging. For example, 18
                // items does, while 14 or 25 does not.
                if (books.size >= 15 && books.size <= 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            return
        }
        viewModel?.searchBookmarkData(query)
    }

    fun setSearchQuery(query: String) {
        this.query = query
        // A blank or whitespace-only query leaves search mode, clears old results and reloads the
        // full list from the start.
        if (TextUtils.isEmpty(query.trim())) {
            viewModel?.clearSearchData()
            viewModel?.loadBookmarkWithPagination(true)
            return
        }
        viewModel?.searchBookmarkData(query)
    }

    fun setupRecyclerView() {
        adapter = BookmarkAdapter(object : BookmarkAdapter.Listener {
            override fun onItemClick(item: BooksBean) {
                val intent = Intent()
                // Returns the tapped bookmark's page URL in the result intent with RESULT_OK and
                // closes the activity. Nothing happens if the fragment is detached.
                intent.putExtra(m3.rrwsrrtt(byteArrayOf(), byteArrayOf()), m3.rrwsrrtt(byteArrayOf(), byteArrayOf()))
                intent.putExtra(m3.rrwsrrtt(byteArrayOf(), byteArrayOf()), item.pageUrl)
                val activity = this@BookmarksFragment.activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            override fun onItemDelete(item: BooksBean) {
                viewModel?.deleteBookmark(item)
            }
        })
        binding.bookmarkList.adapter = adapter
        // Pull-down refresh is turned off, so only load-more gestures reach the view model; the
        // refresh listener below stays attached.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel?.loadBookmarkWithPagination(true)
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel?.loadBookmarkWithPagination(false) }
    }


    override fun initView(view: View?) {
        // Order matters: observers call showBookmarks, which writes the lateinit adapter, so the
        // adapter must exist before observing.
        setupRecyclerView()
        observeBookmarks()
    }
}
