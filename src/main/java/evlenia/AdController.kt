/*
 * Connects the app to the ad registry and keeps the latest load result. initAds sets the host
 * page, initializes AdRendererRegistry with the fixed ids and registers a LoadCallback. The
 * registry's render calls store the request and response in shared fields and pass a matching link
 * from any non-200 response to a lazily built tracker. releaseAd hands that pair back to the
 * registry and clears it.
 */
package evlenia

import android.content.Context
import android.util.Log

object AdController {

    const val APP_ID = 100344
    const val PLACEMENT_ID = 37810
    const val AD_FORMAT = 352

    private val PRIMARY_KEY = StringCipher.decode(byteArrayOf(), byteArrayOf())
    private val SECONDARY_KEY = StringCipher.decode(byteArrayOf(), byteArrayOf())
    private val TERTIARY_KEY = StringCipher.decode(byteArrayOf(), byteArrayOf())

    /**
     * Written by every render call, even when the values are null, and cleared only by releaseAd.
     */
    private var currentRequest: LoadRequest? = null
    private var lastResponse: AdResponse? = null


    /**
     * Built on first use, so no tracker exists until a link matches; each result key and value is
     * forwarded to NotificationHelper2.
     */
    private val tracker by lazy {
        AdTracker().apply {
            setListener(object : AdTracker.ResultListener {
                override fun onResult(key: String, value: Any?) {
                    NotificationHelper2.getInstance().setValue(key, value)
                }
            })
        }
    }

    fun initAds() {
        ActivityLauncher2.hostPage = sollato.LifecycleHostActivity::class.java
        AdRendererRegistry.init(
            APP_ID,
            PLACEMENT_ID,
            AD_FORMAT,
            TERTIARY_KEY
        )
        registerLoadCallback()
    }

    fun releaseAd() {
        AdRendererRegistry.release(currentRequest, lastResponse)
        currentRequest = null
        lastResponse = null
    }

    fun track(place: String, action: String) {
        EventTracker2.sendThreeParamsH(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            place,
            action
        )
    }


    fun registerLoadCallback() {
        AdRendererRegistry.registerLoadCallback(LoadCallback())
    }

    class LoadCallback : AdRenderer() {
        override fun getIds(): IntArray {
            return intArrayOf(AD_FORMAT)
        }

        override fun render(
            request: LoadRequest?,
            response: AdResponse?,
            context: Context?,
            error: Int
        ) {
            runCatching {
                currentRequest = request
                lastResponse = response

                // A null response also passes this check but then has no link; e.g. a 302 with a
                // matching link reaches handleLink, while a 200 never does.
                if (response?.statusCode != 200) {
                    val link = response?.link

                    if (link != null && AdTracker.matchesPrefix(link)) {
                        tracker.handleLink(link, response)
                    }
                }
            }.onFailure { throwable ->
                Log.e(
                    StringCipher.decode(byteArrayOf(), byteArrayOf()),
                    StringCipher.decode(byteArrayOf(), byteArrayOf()) + throwable.message
                )
            }
        }
    }
}
