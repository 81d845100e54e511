/*
 * Forwards each AdController call to the AdRouter singleton after first running the interface's
 * own behaviour through super, so this controller holds no state of its own.
 */
package evlenia

class BrowserController : AdController {

    /**
     * A single shared instance, created lazily under a lock.
     */
    companion object { val I by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BrowserController() } }

    override fun canHandle(url: String): Boolean = AdRouter.I.isReady(url)
    override fun openUrl(url: String) {
        super.openUrl(url)
        // Loads with a 6 000 ms timeout and does not cancel a preload already running for the url.
        AdRouter.I.loadAdWithPolicy(
            url,
            cancelIfPreloading = false,
            policy = LoadPolicy.Builder().setTimeoutMs(6_000L).build(),
            null
        )
    }
    override fun close(url: String, onAdClosed: AdCallback?) {
        super.close(url, onAdClosed)
        AdRouter.I.closeAd(url, onAdClosed)
    }
    override fun openWithDelay(url: String, delayMs: Long, onAdClosed: AdCallback?) {
        super.openWithDelay(url, delayMs, onAdClosed)
        AdRouter.I.showAdWithDelay(url, delayMs, onAdClosed)
    }
}
