package evlenia

/**
 * The weather pages' ads by kind: the interstitial channel shows full-screen ads
 * ([InterstitialAds]), the native channel shows ads inside the page's views ([AdManager]); both
 * report their moments to analytics.
 */
object EventHub {

    enum class Channel { INTER, NATIVE }

    fun forChannel(channel: Channel): AdChannel = if (channel == Channel.INTER) Inter else Native

    interface AdChannel {
        /** Shows the slot's ad; the callback hears the outcome (at once "no ad" when there is none). */
        fun logEvent(slotId: String, callback: AdListener5?)

        fun logMessage(event: String) = EventTracker2.sendEvent(event)

        fun isAvailable(slotId: String): Boolean

        fun logRequest(slotId: String, request: ImageRequest, callback: AdListener5?) {
            AdManager.getInstance().prepareAd(slotId, request, callback)
        }

        fun logRequestWithCallback(slotId: String, request: ImageRequest, callback: AdListener5?) =
            logRequest(slotId, request, callback)
    }

    private object Inter : AdChannel {
        override fun logEvent(slotId: String, callback: AdListener5?) =
            InterstitialAds.getInstance().show(slotId, callback)

        override fun isAvailable(slotId: String): Boolean = InterstitialAds.getInstance().isReady(slotId)
    }

    private object Native : AdChannel {
        /** The views and callback each slot was last loaded for. */
        private val requests = java.util.concurrent.ConcurrentHashMap<String, Pair<ImageRequest, AdListener5?>>()

        override fun logRequest(slotId: String, request: ImageRequest, callback: AdListener5?) {
            requests[slotId] = request to callback
            AdManager.getInstance().prepareAd(slotId, request, callback)
        }

        override fun logEvent(slotId: String, callback: AdListener5?) {
            val last = requests[slotId]
            if (last == null) {
                callback?.onAdFailed()
                return
            }
            AdManager.getInstance().prepareAd(slotId, last.first, callback ?: last.second)
        }

        override fun isAvailable(slotId: String): Boolean = AdManager.getInstance().hasAd(slotId)
    }
}
