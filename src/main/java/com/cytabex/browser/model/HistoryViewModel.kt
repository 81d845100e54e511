/*
 * Loads browsing history a page at a time from the Room DAO on an IO thread and collects the pages
 * in recordList, which is published through hisitoryLiveData on the main thread. Search filters
 * only the records already loaded, matching title or URL without regard to case, into
 * searchResultList, which is published through searchLiveData. Deleting removes the row by page
 * URL and then refreshes whichever list is on display. Each LiveData is handed the same ArrayList
 * instance every time, so observers see a list that later calls go on changing.
 */
package com.cytabex.browser.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.cytabex.browser.db.HistoryBean
import com.cytabex.browser.db.HistoryBeanDao
import com.cytabex.browser.db.HomeRoomDB
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel : ViewModel() {

    /**
     * The DAO is created on first use from HomeRoomDB.getInstance with the application context, so
     * nothing touches the database until a method runs.
     */
    private val mHistoryDao: HistoryBeanDao by lazy { HomeRoomDB.getInstance(Utils.getApp()).historyDao() }

    private val recordList = ArrayList<HistoryBean>()
    private val searchResultList = ArrayList<HistoryBean>()

    val searchLiveData = MutableLiveData<List<HistoryBean>>()
    val hisitoryLiveData = MutableLiveData<List<HistoryBean>>()
    

    /**
     * Row offset of the next page. Each successful load adds limit to it, so after two pages with
     * limit 30 it is 60.
     */
    var offset = 0
    var limit = 30

    fun clearSearchHistory() {
        searchResultList.clear()
        searchLiveData.value = searchResultList
    }

    fun deleteHistory(bean: HistoryBean) {
        mHistoryDao.deleteHistory(bean.pageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-empty search result list means the search view is showing. Once the last
                // match is deleted, the next deletion takes the history branch instead.
                if (searchResultList.size > 0) {
                    // The bean is also dropped from recordList so a later search cannot find it
                    // again, but hisitoryLiveData is not re-emitted in this branch.
                    recordList.remove(bean)
                    searchResultList.remove(bean)
                    searchLiveData.value = searchResultList
                } else {
                    recordList.remove(bean)
                    hisitoryLiveData.value = recordList
                }
            }, {
                // errors are ignored
            })

    }

    fun getHistoryWithPagination(isRefresh: Boolean = false) {
        // A refresh restarts from the first row and replaces the loaded records. Otherwise the
        // next page is appended.
        if (isRefresh) {
            offset = 0
        }
        mHistoryDao.getHistoryWithPagination(limit, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list: List<HistoryBean> ->
                    if (isRefresh) {
                        recordList.clear()
                        recordList.addAll(list)
                    } else {
                        recordList.addAll(list)
                    }
                    // The offset grows by the full limit even when fewer rows come back, for
                    // example by 30 when only 12 arrive.
                    offset += limit
                    hisitoryLiveData.setValue(recordList)
                },
                {
                    // On failure, paging starts over and an empty list is shown.
                    offset = 0
                    recordList.clear()
                    hisitoryLiveData.value = recordList
                }
            )
    }

    fun searchHistory(searchKey: String) {
        // Running on Main keeps the list changes on the same thread as the Rx callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            searchResultList.clear()
            recordList.forEach {
                if (it.pageTitle.contains(searchKey, true) || it.pageUrl.contains(
                        searchKey,
                        true
                    )
                ) {
                    searchResultList.add(it)
                }
            }
            searchLiveData.postValue(searchResultList)
        }
    }
}
