/*
 * Provides one lazily created, process-wide NativeAdsFactory whose ad provider is whatever
 * AdsReporter returns.
 */
package evlenia

class NativeAdsFactory private constructor() : AdsManagerBase() {

    companion object {
        const val factoryName = "NativeAdsFactory"

        /**
         * SYNCHRONIZED lazy makes concurrent first calls build a single instance.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NativeAdsFactory()
        }

        fun getInstance(): NativeAdsFactory = instance.value
    }

    override fun getAdProvider(): AdProvider = AdsReporter.getAdProvider()
}
