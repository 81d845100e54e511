/*
 * Loads bookmarks page by page from the Room bookmark DAO, running each RxJava query on the io
 * scheduler and handling its result on the main thread. Loaded pages accumulate in allList, which
 * is published through allDataLiveData. Searches filter allList into searchList and publish it
 * through searchDataLiveData. offset and limit drive the paging, so loadBookmarkWithPagination
 * must run before a search can find anything.
 */
package com.cytabex.browser.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.Utils
import com.cytabex.browser.db.BooksBean
import com.cytabex.browser.db.HomeRoomDB

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarksViewModel : ViewModel() {
    val allList = arrayListOf<BooksBean>()
    val searchList = arrayListOf<BooksBean>()
    var allDataLiveData = MutableLiveData<List<BooksBean>>()
    var searchDataLiveData = MutableLiveData<List<BooksBean>>()
    private val mBookmarkDao by lazy {
        HomeRoomDB.getInstance(Utils.getApp()).bookmarkDao()
    }
    /**
     * Counts rows already requested and grows by limit after each successful page, e.g. 0, 30, 60.
     */
    var offset: Int = 0
    var limit: Int = 30

    fun clearSearchData() {
        searchList.clear()
        searchDataLiveData.value = searchList
    }


    fun deleteBookmark(bean: BooksBean) {
        mBookmarkDao.deleteBookmark(bean.pageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                // A non-empty searchList means search results are showing, so that list is
                // re-emitted; otherwise the full list is.
                if (searchList.size > 0) {
                    allList.remove(bean)
                    searchList.remove(bean)
                    searchDataLiveData.value = searchList
                } else {
                    allList.remove(bean)
                    allDataLiveData.value = allList
                }
            }) {
                // errors are ignored
            }
    }

    fun loadBookmarkWithPagination(isRefresh: Boolean = false) {
        // A refresh starts again at offset 0 and replaces allList instead of appending to it.
        if (isRefresh) {
            offset = 0
        }
        mBookmarkDao.getBookmarksWithPagination(limit, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: List<BooksBean> ->
                if (isRefresh) {
                    allList.clear()
                    allList.addAll(it)
                } else {
                    allList.addAll(it)
                }
                // Advances by limit, not by the number of rows returned, so a short page of 12
                // still moves offset from 30 to 60.
                offset += limit
                allDataLiveData.value = allList
            }) {
                // When the query fails, paging restarts from zero and an empty list is published.
                offset = 0
                allList.clear()
                allDataLiveData.value = allList
            }
    }

    // Filters the loaded bookmarks by title or URL on the main thread, where the lists change
    fun searchBookmarkData(key: String) {
        viewModelScope.launch(Dispatchers.Main) {
            searchList.clear()
            for (bean in allList) {
                // contains is case-sensitive, and an empty key matches every bookmark.
                if (!bean.pageTitle.contains(key) && !bean.pageUrl.contains(key)) {
                    continue
                }
                searchList.add(bean)
            }
            searchDataLiveData.postValue(searchList)
        }
    }
}
