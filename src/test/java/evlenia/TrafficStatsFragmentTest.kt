package evlenia

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.cytabex.browser.db.HomeRoomDB
import com.cytabex.browser.db.NetworkTrafficBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A traffic page lists the sites of its period, and lists them again when its view comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrafficStatsFragmentTest {

    private fun site(domain: String) =
        NetworkTrafficBean(domain = domain, link = "https://$domain", title = domain, mobileBytes = 0, wifiBytes = 100,
            time = System.currentTimeMillis(), date = "")

    private fun rows(fragment: TrafficStatsFragment, count: Int): Int {
        val end = System.currentTimeMillis() + 10_000
        var rows = 0
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = fragment.binding.websiteAddressRv.adapter!!.itemCount
            if (rows == count) break
            Thread.sleep(20)
        }
        return rows
    }

    @Test
    fun aRecreatedViewListsTheTrafficAgain() {
        val app = RuntimeEnvironment.getApplication()
        ActivityStackManager.application = app
        MMKV.initialize(app)
        val dao = HomeRoomDB.getInstance(app).networkTrafficDao()
        runBlocking {
            dao.insert(site("a.example"))
            dao.insert(site("b.example"))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TrafficStatsFragment.newInstance(2, false) as TrafficStatsFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(2, rows(fragment, 2))

        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        runBlocking { dao.insert(site("c.example")) }
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        assertEquals(3, rows(fragment, 3))
    }
}
