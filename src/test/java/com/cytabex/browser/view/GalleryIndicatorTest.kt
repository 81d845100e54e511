package com.cytabex.browser.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryIndicatorTest {

    @Test
    fun aNewCountResizesTheIndicator() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val indicator = GalleryIndicator(activity)
        val root = FrameLayout(activity)
        root.addView(indicator, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        activity.setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()

        indicator.setCountAndPosition(5, 2)
        shadowOf(Looper.getMainLooper()).idle()

        val five = (indicator.activeWidth + 4 * (indicator.dotRadius * 2 + indicator.spacing)).toInt()
        assertEquals(five, indicator.width)
    }

    @Test
    fun anEmptyGalleryTakesNoPosition() {
        val indicator = GalleryIndicator(Robolectric.buildActivity(Activity::class.java).setup().get())
        indicator.setCountAndPosition(0, 0)
        assertEquals(0, indicator.currentIndex)
    }
}
