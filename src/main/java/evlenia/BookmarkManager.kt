/*
 * Seeds three default bookmarks into the Room bookmark table for the host fragment, tracked by a
 * boolean MMKV flag. checkBookmarks counts the existing rows and calls insertIfEmpty only when the
 * count is zero or less and the flag is unset. insertIfEmpty inserts the three beans and sets the
 * flag once that insert completes. Each step checks fragment.isAdded first, because requireContext
 * throws when the fragment is detached.
 */
package evlenia

import com.cytabex.browser.db.BooksBean
import com.cytabex.browser.db.HomeRoomDB
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BookmarkManager(private val fragment: RocketHomeFragment) {
    /**
     * Preference key for the flag that is read before seeding and written after a completed
     * insert.
     */
    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    
    // Seeds the default bookmarks when there are none and they were not inserted before.
    fun checkBookmarks() {
        val context = if (fragment.isAdded) fragment.requireContext() else null
        if (context != null) {
            val bookmarkDao = HomeRoomDB.getInstance(context).bookmarkDao()
            if (bookmarkDao != null) {
                // The count query runs on the IO scheduler, and its result is handled on the main
                // thread, where the fragment state is checked.
                bookmarkDao.getBookmarkCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ count ->
                        if (count <= 0) {
                            // A true flag blocks seeding even when the table is empty, so defaults
                            // a user has deleted are not added again.
                            if (!MmkvPrefs.getBoolean(tag, false)) {
                                insertIfEmpty()
                            }
                        }
                    }, { })
            }
        }
    }

    private fun insertIfEmpty() {
        if (fragment.isAdded) {
            val dao = HomeRoomDB.getInstance(fragment.requireContext()).bookmarkDao()
            if (dao != null) {
                val item1 = BooksBean().apply {
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    pageUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                val item2 = BooksBean().apply {
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    pageUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

                val item3 = BooksBean().apply {
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    pageUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                
                // All three beans go in one insert call, so the flag is set only after that whole
                // call completes.
                dao.insert(item1, item2, item3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CompletableObserver {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onError(e: Throwable) {}
                        override fun onComplete() {
                            // If the fragment was detached meanwhile, the flag stays unset even
                            // though the rows may have been written.
                            if (fragment.isAdded) {
                                MmkvPrefs.putBoolean(tag, true)
                            }
                        }
                    })
            }
        }
    }
}
