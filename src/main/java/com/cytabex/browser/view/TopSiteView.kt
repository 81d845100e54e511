/*
 * A horizontal RecyclerView that shows recommendation entries parsed from a JSON string held by
 * StartupManager, and routes taps on them by each entry's name. After construction, a posted task
 * runs loadEntities to fill the shared entities list and then setupList to bind that same list to
 * a TopSitesAdapter and a click listener. onEntityClicked matches the tapped entry's name against
 * the companion constants. Depending on the match, it passes a URL or a refresh request to the
 * TopSiteListener or starts an activity, sending EventTracker2 events on the way, and one further
 * event is sent for every click.
 */
package com.cytabex.browser.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sollato.ClearDataActivity

import com.cytabex.browser.model.RecommendsEntity
import com.google.gson.reflect.TypeToken

import evlenia.ActivityLauncher
import evlenia.AppUsageTracker
import evlenia.EventTracker2
import evlenia.GsonHelper
import evlenia.RecyclerItemClickListener
import evlenia.StartupManager
import evlenia.StringDecoder
import evlenia.TopSitesAdapter

import java.util.ArrayList

class TopSiteView
constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    // The adapter holds this same list object, so loadEntities clears and refills it in place
    // rather than replacing it.
    @JvmField
    val entities: MutableList<RecommendsEntity> = ArrayList()
    // Receives URL selections and refresh requests; while it is null those taps still send their
    // events but reach no callback.
    @JvmField
    var listener: TopSiteListener? = null

    interface TopSiteListener {
        fun onUrlSelected(url: String)
        fun onRefresh()
    }

    init {
        // Posting defers the work until after construction, and loading runs before setupList so
        // the adapter is first created over the filled list.
        post {
            loadEntities()
            setupList()
        }
    }

    // Each call attaches a further touch listener alongside any already added; the tapped position
    // indexes straight into entities.
    fun setupList() {
        layoutManager = LinearLayoutManager(
            getContext(),
            HORIZONTAL,
            false
        )
        adapter = TopSitesAdapter(entities)

        addOnItemTouchListener(
            RecyclerItemClickListener(
                getContext(),
                this
            ) { view: View?, position: Int ->
                this.onEntityClicked(
                    entities[position]
                )
            }
        )
    }

    // Entries whose name is null or matches no constant skip every branch and only reach the final
    // event below.
    fun onEntityClicked(entity: RecommendsEntity) {
        val type = entity.name
            if (type != null) {
                when (type) {
                    TYPE_OP_TASK -> {
                        EventTracker2.sendPairL(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        EventTracker2.sendSingleB(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // Task clicks are dispatched with code 2; the all-top branch uses 3
                        // through the same call.
                        ActivityLauncher.dispatchTaskClick(
                            getContext(),
                            2
                        )
                    }
                    TYPE_REFRESH -> {
                        EventTracker2.sendPairL(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        listener?.onRefresh()
                    }
                    TYPE_SITE -> {
                        EventTracker2.sendPairL(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        EventTracker2.sendSingleB(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The URL goes to the listener before the trailing event and bootstrap
                        // report, so those run after the callback returns.
                        listener?.onUrlSelected(entity.url)
                        EventTracker2.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        AppUsageTracker.BootstrapHelper.reportBootstrap()
                    }
                    TYPE_LINK -> {
                        EventTracker2.sendPairL(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        EventTracker2.sendSingleB(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        listener?.onUrlSelected(entity.url)
                        EventTracker2.sendSingleC(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        AppUsageTracker.BootstrapHelper.reportBootstrap()
                    }
                    TYPE_ALL_TOP -> {
                        EventTracker2.sendPairL(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        EventTracker2.sendSingleB(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ActivityLauncher.dispatchTaskClick(
                            getContext(),
                            3
                        )
                    }
                    TYPE_CLEAR_DATA -> {
                        // Unlike the other branches, the second value sent is the type constant
                        // itself.
                        EventTracker2.sendPairL(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            TYPE_CLEAR_DATA
                        )
                        val clearIntent =
                            Intent(
                                getContext(),
                                ClearDataActivity::class.java
                            )
                        getContext().startActivity(clearIntent)
                    }
                }
            }
        // Sits outside the name check, so it runs after whichever branch was taken, or none.
        EventTracker2.sendSingleB(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun loadEntities() {
        // Reads the stored JSON through StartupManager with a key and a default value.
        val json = StartupManager.getInstance()
            .getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        // Clearing first means repeated loads never duplicate entries, and an empty string leaves
        // the list empty rather than stale.
        entities.clear()
        if (json.isEmpty()) return
        val listType = RecommendsListType()
        // The TypeToken subclass carries the full List<RecommendsEntity> type, so Gson builds
        // RecommendsEntity objects instead of untyped maps.
        val list = GsonHelper.fromJson(
            json, listType
                .getType()
        ) as List<RecommendsEntity>

        entities.addAll(list)
    }

    // Equivalent to assigning the field, which Java callers can also reach directly through
    // @JvmField.
    fun setListener(listener: TopSiteListener) {
        this.listener = listener
    }

    // Captures the generic list type for JSON parsing.
    class RecommendsListType :
        TypeToken<List<RecommendsEntity>>() {
    }

    // Constants compared against entity.name in onEntityClicked; each is decoded once when the
    // companion is first initialised.
    companion object {
        @JvmField
        val TYPE_LINK: String

        @JvmField
        val TYPE_SITE: String

        @JvmField
        val TYPE_ALL_TOP: String

        @JvmField
        val TYPE_OP_TASK: String

        @JvmField
        val TYPE_REFRESH: String

        @JvmField
        val TYPE_CLEAR_DATA: String

        @JvmField
        val TYPE_OTHER: String

        init {
            TYPE_LINK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TYPE_SITE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TYPE_ALL_TOP = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TYPE_OP_TASK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TYPE_REFRESH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TYPE_CLEAR_DATA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TYPE_OTHER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
