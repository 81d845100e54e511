package evlenia

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored counts go on from what an earlier start left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DimensionsTest {

    @Test
    fun anIncrementAfterARestartAddsToTheStoredCount() {
        PrefsHelper.init(RuntimeEnvironment.getApplication())
        Dimensions.incrementCount("shows")
        Dimensions.incrementCount("shows")
        Dimensions.incrementInt("loads")
        // A new start begins with empty caches; the counts stay stored.
        Dimensions.countCache.clear()
        Dimensions.intCache.clear()

        Dimensions.incrementCount("shows")
        Dimensions.incrementInt("loads")

        assertEquals(3, Dimensions().getCount("shows"))
        assertEquals(2, Dimensions().getInt("loads"))
        Dimensions.countCache.clear()
        Dimensions.intCache.clear()
        assertEquals(3, Dimensions().getCount("shows"))
        assertEquals(2, Dimensions().getInt("loads"))
    }
}
