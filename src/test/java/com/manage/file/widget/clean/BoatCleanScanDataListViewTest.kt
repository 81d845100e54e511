package com.manage.file.widget.clean

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.manage.file.R
import evlenia.AppContext
import evlenia.ScanFile
import evlenia.ScanResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The junk scan result list: the selected size follows the files that are ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoatCleanScanDataListViewTest {

    @Test
    fun tickingOneFileSelectsOnlyItsSize() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContext.initialize(activity.application, null, null)
        val view = BoatCleanScanDataListView(activity, null)
        activity.setContentView(view)
        var selected = -1L
        view.setOnSizeChangeListener { selected = it }
        view.setResults(arrayListOf(ScanResult(1022, "Cache", listOf(ScanFile("/a", 100), ScanFile("/b", 200)))))
        shadowOf(Looper.getMainLooper()).idle()
        val list = view.requireViewById<RecyclerView>(R.id.eertwbbb)
        list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<android.view.View>(R.id.erstsr).performClick()
        assertEquals(100L, selected)
    }
}
