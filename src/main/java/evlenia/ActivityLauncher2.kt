package evlenia

import android.app.Activity
import android.content.Intent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows a loaded ad through a host page when the ad settings ask for one for its placement: the
 * ad and the screen's callback wait here under an id, and the host page (started with that id)
 * takes them. Without a host page the caller shows the ad itself.
 */
object ActivityLauncher2 {

    @JvmField
    val instance = this

    /** The page that hosts an ad; the host pages register themselves. */
    @JvmStatic
    @Volatile
    var hostPage: Class<out Activity>? = null

    private val items = ConcurrentHashMap<Int, AdBundle<*, *>>()
    private val nextId = AtomicInteger(1)

    fun launchAdSimple(ad: FullScreenAd, closePageFirst: Boolean, callback: AdListener5?): Boolean =
        launch(AdBundle(ad, callback), closePageFirst)

    fun launchAdWithSource(ad: Track, forward: Boolean, guide: Boolean, refId: String?, listener: AdCallback?): Boolean =
        launch(AdBundle(ad, listener), forward)

    fun launchAdDefault(ad: Track, forward: Boolean, guide: Boolean, listener: AdCallback?): Boolean =
        launch(AdBundle(ad, listener), forward)

    /** The ad waiting under [id], taken out of the waiting list. */
    fun takeItem(id: Int): AdBundle<*, *>? = items.remove(id)

    private fun launch(bundle: AdBundle<*, *>, closePageFirst: Boolean): Boolean {
        val page = hostPage ?: return false
        if (!SettingsCache.getInstance().isHostPageEnabled(bundle.ad.placement)) return false
        val context = ActivityHolder.getContext()
        val id = nextId.getAndIncrement()
        items[id] = bundle
        val intent = Intent(context, page)
            .putExtra(PrefKeys.TagKeys.AD_ID_KEY, id)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (closePageFirst) {
            ActivityHolder.getInstance().getActivity()?.finish()
        }
        context.startActivity(intent)
        return true
    }
}
