package com.cytabex.browser.model

import android.app.Application
import com.cytabex.browser.db.HomeRoomDB
import com.cytabex.browser.db.NetworkTrafficBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficStatsViewModelTest {

    private val day = 24L * 3600 * 1000

    private fun site(domain: String, mobile: Long, wifi: Long, time: Long) =
        NetworkTrafficBean(domain = domain, link = "https://$domain", title = domain, mobileBytes = mobile, wifiBytes = wifi, time = time, date = "")

    @Test
    fun sumsAndSortsTheTrafficOfThePeriod() = runBlocking {
        val dao = HomeRoomDB.getInstance(RuntimeEnvironment.getApplication()).networkTrafficDao()
        val now = System.currentTimeMillis()
        dao.insert(site("a.example", 0, 300, now - 1000))
        dao.insert(site("b.example", 500, 100, now - 2000))
        dao.insert(site("c.example", 0, 50, now - 40 * day))
        dao.insert(site("d.example", 0, 0, now))

        val model = TrafficStatsViewModel(dao)
        model.fetchUsage(TrafficStatsViewModel.TimePeriod.TODAY)

        assertEquals(listOf("b.example", "a.example"), model.sortedUsage.value.map { it.domain })
        assertEquals(listOf("b.example"), model.mobileSortedUsage.value.map { it.domain })
        assertEquals(listOf("a.example", "b.example"), model.wifiSortedUsage.value.map { it.domain })
        assertEquals(400L, model.wifiUsage.value)
        assertEquals(500L, model.mobileUsage.value)
        assertEquals(900L, model.totalUsage.value)

        model.fetchUsage(TrafficStatsViewModel.TimePeriod.LAST_30_DAYS)
        assertEquals(900L, model.totalUsage.value)
    }
}
