/*
 * Coordinates ad loading through one lazily created instance. process takes a non-blocking lock
 * and the shared inProgress flag, checks AppState for readiness and config, then picks the primary
 * ad config when force is set or the secondary one otherwise, and passes it to showAd with an
 * AdAdapterListener. showAd applies type-specific gates and calls reset to clear inProgress on
 * each early exit. loadAd repeats the readiness and config checks without the lock or flag and
 * reports refusals through the callback. AdCache slots are read by hasActiveTasks to skip a round.
 */
package evlenia

import java.util.concurrent.locks.ReentrantLock

class AdLoader2 {
    val lock = ReentrantLock()

    companion object {
        // Lives in the companion, so one flag is shared by all callers. Volatile makes a write by
        // one thread visible to the others.
        @Volatile
        var inProgress = false

        val label = StringDecoder3.decode("", "")

        private var instance: AdLoader2? = null

        @JvmStatic
        fun getInstance(): AdLoader2 {
            // The field is read once, then checked again inside synchronized(this), so concurrent
            // first calls create only one instance.
            val i = instance
            return if (i != null) i else synchronized(this) {
                val i2 = instance
                if (i2 != null) i2 else AdLoader2().also { instance = it }
            }
        }
    }

    @Volatile
    private var refreshing = false

    /** Turns the repeated loading of the mediated placements on or off; on, it starts a round now. */
    fun setAutoRefresh(enabled: Boolean) {
        refreshing = enabled
        if (enabled) process()
    }

    fun isAutoRefresh(): Boolean = refreshing

    fun process(force: Boolean = false) {
        // Another caller already holds the lock
        if (!lock.tryLock()) {
            return
        }
        try {
            if (inProgress) return
            // The flag stays set until reset runs, or until it is cleared before the return on the
            // active-tasks path.
            inProgress = true
            if (!isReady()) return reset()
            AppState.getInstance().refresh()
            if (!AppState.getInstance().hasConfig()) return reset()

            val loadNext = AppState.getInstance().getPrimaryAd()
            val skip = AppState.getInstance().getSecondaryAd()

            if (hasActiveTasks(force) || hasActiveTasks(force)) {
                inProgress = false
                return
            }

            try {
                if (force) {
                    showAd(loadNext, AdAdapterListener(createRecord(loadNext), priorityFor(loadNext), InterstitialListener(loadNext), AppOpenAdListener(loadNext)))
                } else {
                    showAd(skip, AdAdapterListener(createRecord(skip), priorityFor(skip), InterstitialListener(skip), AppOpenAdListener(skip)))
                }
            } catch (e: ClassNotFoundException) {
                // ignore
            }
        } finally {
            // Runs on every exit, including the early returns above, so the lock is always
            // released.
            lock.unlock()
        }
    }

    fun loadAd(force: Boolean, placement: String, callback: AdCallback) {
        if (!isReady()) {
            callback.onFailure()
            return
        }
        AppState.getInstance().refresh()
        if (!AppState.getInstance().hasConfig()) {
            callback.onFailure()
            return
        }
        val load = AppState.getInstance().getPrimaryAd()
        val skip = AppState.getInstance().getSecondaryAd()
        // force picks the primary config, as in process.
        if (force) requestAd(load, placement, callback) else requestAd(skip, placement, callback)
    }

    fun isReady(): Boolean = AppState.getInstance().isLoaded()

    fun hasActiveTasks(force: Boolean): Boolean {
        val slots = AdCache.getInstance()
        // force = true looks only at slot 1 with keys 4 and 3. Otherwise it also looks at slot 2.
        // If only peekAd(2, 3) is non-null, the result is false with force and true without it.
        val ad1s = slots.peekAd(1, 4)
        val ad2s = slots.peekAd(2, 4)
        val ad1f = slots.peekAd(1, 3)
        val ad2f = slots.peekAd(2, 3)
        return if (force) {
            ad1s != null || ad1f != null
        } else {
            ad1s != null || ad1f != null || ad2s != null || ad2f != null
        }
    }

    fun priorityFor(ad: AdConfig2): Int? = when {
        // Types A and B map to 3, types C and D map to 4, and any other type maps to null.
        ad.isTypeB || ad.isTypeA -> 3
        ad.isTypeD || ad.isTypeC -> 4
        else -> null
    }

    fun createRecord(ad: AdConfig2): AdParameters = AdParameters(ad)

    fun showAd(ad: AdConfig2, attempt: AdAdapterListener) {
        if ((ad.isTypeC || ad.isTypeD) && !appAdFree()) return reset()
        if (ad.isTypeB || ad.isTypeA) {
            if (!hasConsent()) return reset()
        }
        if (!ad.isValid) return reset()
        try {
            if (!ad.isEnabled) return reset()
            // If neither marker is set, nothing is loaded and inProgress is not cleared here.
            if (ad.firstHasMarkerA) {
                attempt.loadAdapter()
            } else if (ad.firstHasMarkerB) {
                attempt.loadFallback()
            }
        } catch (e: Exception) {
            reset()
        }
    }

    fun appAdFree(): Boolean = AppState.getInstance().isAdFree()
    fun hasConsent(): Boolean = AppState.getInstance().isConsentGiven()

    fun requestAd(ad: AdConfig2, tag: String, callback: AdCallback) {
        if (ad.isEnabled) {
            AdAdapterListener.showAvailableAd(tag, callback)
        } else {
            callback.onFailure()
        }
    }

    fun reset() {
        inProgress = false
    }
}
