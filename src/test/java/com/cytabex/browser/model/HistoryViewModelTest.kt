package com.cytabex.browser.model

import android.app.Application
import android.os.Looper
import com.cytabex.browser.db.HistoryBean
import com.cytabex.browser.db.HomeRoomDB
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryViewModelTest {

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun searchingWhileADeletionLandsFindsTheRemainingPages() {
        val db = HomeRoomDB.getInstance(RuntimeEnvironment.getApplication())
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait()
        val n = 30000
        val visits = Array(n) { i ->
            HistoryBean().apply { pageUrl = "https://h$i.test/"; pageTitle = "t".repeat(300) + i; openTime = i.toLong() }
        }
        db.historyDao().insert(*visits).subscribeOn(Schedulers.io()).blockingAwait()
        val model = HistoryViewModel()
        model.limit = n
        model.getHistoryWithPagination(true)
        settle { model.hisitoryLiveData.value?.size == n }

        for (k in 1..3) {
            model.deleteHistory(model.hisitoryLiveData.value!![0])
            while (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(1)
            // The user searches; the deletion's result reaches the list meanwhile.
            model.searchHistory("test")
            Thread.sleep(5)
            settle { model.searchLiveData.value?.size == n - k }
            assertEquals(n - k, model.searchLiveData.value?.size)
        }
    }
}
