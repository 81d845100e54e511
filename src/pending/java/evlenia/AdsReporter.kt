/*
 * Lazily creates one shared AdReporter that forwards ad calls to the AdEngine singleton. showAd,
 * prefetch and showAdDefault first run the superclass step and then call the engine. isReady goes
 * straight to the engine without calling the superclass. Both loadAd overloads only call the
 * superclass and never reach the engine.
 */
package evlenia

class AdsReporter : AdReporter {
    companion object {
        /**
         * SYNCHRONIZED lazy ensures that concurrent first calls to getInstance build only one
         * AdsReporter.
         */
        private val instance: Lazy<AdsReporter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdsReporter() }

        fun getInstance(): AdsReporter {
            return instance.value
        }
    }

    override fun showAd(placement: String, request: ImageRequest, listener: AdListener5?) {
        super.showAd(placement, request, listener)
        // The engine is looked up on each call rather than kept in a field.
        val impr = AdEngine.getInstance()
        impr.showAd(placement, request, listener)
    }

    override fun prefetch(placement: String) {
        super.prefetch(placement)
        val impr = AdEngine.getInstance()
        // Every prefetch passes the same fixed timeout of 6000L, so callers cannot choose another
        // value.
        impr.prefetch(placement, PrefetchOptions.Builder().timeout(6000L).build())
    }

    override fun showAdDefault(placement: String, request: ImageRequest, listener: AdListener5?) {
        super.showAdDefault(placement, request, listener)
        val impr = AdEngine.getInstance()
        impr.showAdDefault(placement, request, listener)
    }

    override fun isReady(placement: String): Boolean {
        val impr = AdEngine.getInstance()
        return impr.isReady(placement)
    }

    override fun loadAd(placement: String, timeout: Long, listener: AdListener5?) {
        super.loadAd(placement, timeout, listener)
    }

    override fun loadAd(placement: String, listener: AdListener5?) {
        super.loadAd(placement, listener)
    }
}
