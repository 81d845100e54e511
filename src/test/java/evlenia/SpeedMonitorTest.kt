package evlenia

import android.app.Application
import com.cytabex.browser.db.HomeRoomDB
import com.cytabex.browser.model.SpeedInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [UidTrafficStats::class])
class SpeedMonitorTest {

    @Test
    fun speedIsTheGrowthOfTheAppsTrafficCountersPerSecond() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val uid = app.applicationInfo.uid
        UidTrafficStats.set(uid, 1_000_000, 1_000_000)
        val monitor = NetworkSpeedMonitor.getInstance(app)

        SpeedMonitor.start(app)
        withTimeout(30_000) { monitor.observeSpeed().first() }
        UidTrafficStats.set(uid, 1_200_000, 1_050_000)
        val speed: SpeedInfo = withTimeout(30_000) { monitor.observeSpeed().first { it.rxSpeed > 0 } }
        monitor.stopMonitoring()

        assertTrue("download ${speed.rxSpeed}", speed.rxSpeed in 100_000..210_000)
        assertTrue("upload ${speed.txSpeed}", speed.txSpeed in 25_000..52_500)
    }

    @Test
    fun trafficOfOneSiteRecordedTogetherIsAllCounted() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val monitor = NetworkSpeedMonitor.getInstance(app)
        val dao = HomeRoomDB.getInstance(app).networkTrafficDao()

        repeat(40) { monitor.recordTraffic("https://news.example.org/a", "news.example.org", "News", 1_000, true) }
        var site = emptyList<Long>()
        for (i in 0 until 100) {
            site = dao.getListSortedByUsage(0, 100, 0).filter { it.domain == "news.example.org" }.map { it.wifiBytes }
            if (site == listOf(40_000L)) break
            delay(100)
        }

        assertEquals(listOf(40_000L), site)
    }
}
