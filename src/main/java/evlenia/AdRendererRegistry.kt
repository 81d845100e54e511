package evlenia

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-app ad formats: the account they belong to (app, placement, format, key) and the
 * renderers that draw their answers. An answer goes to each renderer that names its format.
 */
object AdRendererRegistry {

    @Volatile
    var appId: Int = 0
        private set

    @Volatile
    var placementId: Int = 0
        private set

    @Volatile
    var format: Int = 0
        private set

    @Volatile
    var key: String = ""
        private set

    private val renderers = CopyOnWriteArrayList<AdRenderer>()

    @JvmStatic
    fun init(appId: Int, placementId: Int, format: Int, key: String) {
        this.appId = appId
        this.placementId = placementId
        this.format = format
        this.key = key
    }

    @JvmStatic
    fun registerLoadCallback(renderer: AdRenderer) {
        renderers.addIfAbsent(renderer)
    }

    /** Hands an answer to the renderers of its format. */
    @JvmStatic
    fun deliver(format: Int, request: LoadRequest?, response: AdResponse?, context: Context?, error: Int) {
        for (renderer in renderers) {
            if (renderer.getIds().contains(format)) {
                renderer.render(request, response, context, error)
            }
        }
    }

    /** Lets go of the last request and answer (they are only held by their renderers). */
    @JvmStatic
    fun release(request: LoadRequest?, response: AdResponse?) {
        // Nothing is pooled: the request and the response go with their last reference.
    }
}
