/*
 * Runs one search over an ordered list of ad placements, starting at a position chosen from stored
 * history or at the middle. It then walks toward index 0 while loads succeed, or toward the end
 * while they fail, and reports the outcome to an AdFailureListener. start() guards entry with a
 * try-lock and the busy flag, refreshes settings and calls loadCurrent(). After that, loader
 * callbacks drive markFailed() and onItemSelected(), which move currentIndex and end in finish().
 * Per-index counters and result rings kept in PrefsStore3 become percentages that choose the
 * starting index once enough runs are counted.
 */
package evlenia

import java.util.concurrent.locks.ReentrantLock

class PageNavigator private constructor() {

    private var settings: PageBatch = AppState.getInstance().getPageBatch()

    /**
     * Snapshot values from settings; refresh() reloads them on every start(), so changes to the
     * batch apply only from the next run.
     */
    private var threshold: Int = settings.getThreshold()
    /**
     * Length of each per-index result ring, and also the number of counted runs after which
     * history-based starting is enabled.
     */
    private var slotCount: Int = settings.getDepthValue()
    private var items: List<String> = settings.getItems()

    /**
     * goingUp marks the first probe of a run; after its result, descending true walks toward index
     * 0 and false walks toward the last index.
     */
    private var descending = true
    /**
     * Middle position, e.g. 5 items give 2 and 4 items give 2.
     */
    private var currentIndex = items.size / 2
    private var goingUp = true

    /**
     * Set by either loader callback, so finish() counts the run only when a load actually reported
     * back.
     */
    @Volatile
    private var countPending = false
    @Volatile
    private var busy = false
    /**
     * Only start() takes this lock, with tryLock, so a concurrent call returns at once; busy then
     * blocks re-entry until finish() runs from a callback.
     */
    private val lock = ReentrantLock()
    private var lastStart = System.currentTimeMillis()
    private var listener: AdFailureListener? = null

    fun isBusy(): Boolean = busy

    private fun isNetworkReady(): Boolean =
        NetworkUtils.isConnected(ActivityHolder.getContext())


    private fun refresh() {
        settings = AppState.getInstance().getPageBatch()
        threshold = settings.getThreshold()
        slotCount = settings.getDepthValue()
        // Stored history is keyed by list position, so a changed list makes it meaningless and
        // PrefsStore3 is cleared before the new list is saved.
        if (PrefsStore3.loadList() != settings.getItems()) {
            PrefsStore3.clearAll()
        }
        items = settings.getItems()
        PrefsStore3.saveList(items)
    }

    private fun finish(target: String) {
        // Cleared before notifying, so isBusy() reads false inside the listener callbacks.
        busy = false
        if (countPending) countAttempt()
        // The listener gets the first selectable item in list order, not necessarily the one just
        // loaded; target is empty when start() bailed out early.
        if (hasValid()) {
            listener?.onAvailable(firstSelectable())
        } else {
            listener?.onUnavailable(target)
        }
    }

    /**
     * Adds delta to the stored counter, or with reset stores delta as is; recordValue() uses this
     * counter as its write position.
     */
    private fun updateCounts(index: Int, delta: Int, reset: Boolean = false) {
        val counters = PrefsStore3.loadIntMap().toMutableMap()
        var value = delta
        if (!reset) value += counters.getOrDefault(index, 0)
        counters[index] = value
        PrefsStore3.saveIntMap(counters)
    }

    // Stores the value in a ring of slotCount slots per index, resizing the ring when slotCount changed.
    private fun recordValue(index: Int, value: Int, reset: Boolean) {
        // Callers pass reset when a ready ad was found without loading, so nothing is recorded for
        // that case.
        if (reset) return
        val store = PrefsStore3
        val map = store.loadListMap().toMutableMap()
        // With slotCount 5 and n 7, the write lands in slot (7-1)%5 = 1; getOrPut here only
        // changes the local copy.
        val n = store.loadIntMap().toMutableMap().getOrPut(index) { 0 }
        val arr = map.getOrPut(index) { MutableList(slotCount) { -1 } }
        if (arr.size != slotCount) {
            val newArr = MutableList(slotCount) { -1 }
            // Copies the overlapping part of the old ring; new slots stay -1, which
            // percentByIndex() does not count as a hit.
            for (i in 0 until minOf(slotCount, arr.size)) {
                newArr[i] = arr[i]
            }
            if (arr.size < slotCount) {
                // Growing from 3 to 5 slots with n 8 gives pos 7 > 3, so the counter resets to 3
                // and slot 3 is written; with n 3, slot 2 is written.
                val pos = n - 1
                if (pos <= arr.size) newArr[pos % slotCount] = value
                else {
                    updateCounts(index, arr.size, true)
                    newArr[arr.size % slotCount] = value
                }
            } else if (arr.size > slotCount) {
                // Shrinking from 5 to 3 slots with n 4 writes slot 0; with n 6, pos 5 > 3 resets
                // the counter to 3 and writes slot 3%3 = 0.
                val pos = n - 1
                if (pos <= newArr.size) newArr[pos % slotCount] = value
                else {
                    updateCounts(index, newArr.size, true)
                    newArr[newArr.size % slotCount] = value
                }
            }
            map[index] = newArr
        } else {
            arr[(n - 1) % slotCount] = value
            map[index] = arr
        }
        store.saveListMap(map)
    }

    private fun isAdAvailable(adUnitId: String): Boolean {
        if (adUnitId.isEmpty()) return false
        return AdRepository.getInstance().isAdReady(adUnitId)
    }

    /**
     * Once the run count exceeds slotCount (the 6th run when slotCount is 5), the enabled flag is
     * stored and start() switches to findIndexOverThreshold().
     */
    private fun countAttempt() {
        val store = PrefsStore3
        store.saveIndex(store.loadIndex() + 1)
        if (store.loadIndex() > slotCount) {
            store.saveEnabled(true)
        }
    }

    /**
     * An item is offered only if non-empty, not excluded by the session check, the app is
     * initialized, SettingsCache allows it and AdRepository holds a ready ad.
     */
    private fun isSelectable(target: String): Boolean {
        if (target.isEmpty()) return false
        if (ActivityHolder.getInstance().getCurrentSession() != null &&
            (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(target))
        ) return false
        if (!AppState.getInstance().isInitialized()) return false
        if (!SettingsCache.getInstance().isAllowed(target)) return false
        return AdRepository.getInstance().isAdReady(target)
    }

    /**
     * True means skip without loading, after reporting the skip code to trace and logging why;
     * loadItem() then moves on through advance().
     */
    private fun tryOpen(target: String, trace: TraceSession): Boolean {
        if (ActivityHolder.getInstance().getCurrentSession() != null &&
            TagLookup.isKnownTag(target)
        ) {
            val code = RequestFactory.SKIP_CODE
            trace.reportStatus(code.toInt(), RequestFactory.createSimpleRequest(code).getMessage())
            AdAnalytics.logBlocked(target)
            return true
        }

        if (!SettingsCache.getInstance().isAllowed(target)) {
            val code = RequestFactory.SKIP_CODE
            trace.reportStatus(code.toInt(), RequestFactory.createSimpleRequest(code).getMessage())
            AdAnalytics.logNotAllowed(target)
            return true
        }

        return false
    }

    /**
     * Whole percent of 1 results per ring, e.g. three 1s with slotCount 5 give 60; indexes with no
     * stored ring read 0, in index order.
     */
    private fun percentByIndex(): Map<Int, Int> {
        val out = LinkedHashMap<Int, Int>()
        val map = PrefsStore3.loadListMap().toMutableMap()
        items.indices.forEach { i ->
            val arr = map.getOrPut(i) { MutableList(slotCount) { 0 } }
            val cnt = if (arr.isNotEmpty()) arr.count { it == 1 } else 0
            out[i] = (cnt * 100f / slotCount).toInt()
        }
        return out
    }

    /**
     * E.g. threshold 50 with {0:20, 1:60, 2:80} picks 1; with no match the last index is used.
     */
    private fun findIndexOverThreshold(): Int =
        percentByIndex().entries.firstOrNull { it.value >= threshold }?.key
            ?: (items.size - 1)

    /**
     * Steps toward the end of the list, finishing the run when i is already the last index.
     */
    private fun advanceFrom(i: Int) {
        if (i >= items.size - 1) finish(items[i]) else {
            currentIndex = i + 1
            loadCurrent()
        }
    }

    private fun retreatFrom(i: Int) {
        if (i <= 0) finish(items[i]) else {
            currentIndex = i - 1
            loadCurrent()
        }
    }

    /** The placement the navigator is on. */
    fun getUrl(): String = items.getOrNull(currentIndex) ?: ""

    /** True while a load of the navigator runs. */
    fun isActive(): Boolean = busy

    fun hasValid(): Boolean {
        if (items.isEmpty()) return false
        return items.any { isSelectable(it) }
    }

    private fun firstSelectable(): String {
        return items.firstOrNull { isSelectable(it) } ?: ""
    }

    private fun loadCurrent() {
        if (currentIndex < 0) currentIndex = 0
        if (currentIndex >= items.size) currentIndex = items.size - 1
        loadItem(items[currentIndex])
    }

    /**
     * Moves past a skipped item in the current direction without recording a result, finishing at
     * a list edge; while goingUp it steps toward the end.
     */
    private fun advance() {
        var advanced = false
        if (goingUp) {
            if (currentIndex == items.size - 1) {
                finish(items[currentIndex])
            } else {
                advanced = true
                currentIndex++
                if (currentIndex >= items.size) currentIndex = items.size - 1
            }
        } else if (descending) {
            if (currentIndex == 0) {
                finish(items[currentIndex])
            } else {
                advanced = true
                currentIndex--
                if (currentIndex < 0) currentIndex = 0
            }
        } else {
            if (currentIndex == items.size - 1) {
                finish(items[currentIndex])
            } else {
                advanced = true
                currentIndex++
                if (currentIndex >= items.size) currentIndex = items.size - 1
            }
        }
        if (advanced) loadCurrent()
    }

    private fun loadItem(target: String) {
        if (target.isEmpty()) return
        val trace = TraceSession(target, Decoder2.decode("", ""))
        if (tryOpen(target, trace)) {
            advance()
            return
        }

        // On the first probe a ready ad ends the run at once; later, it counts as a success
        // through markFailed with reset, so no ring is touched.
        if (goingUp) {
            if (isAdAvailable(target)) {
                finish(target)
                return
            }
        } else if (isAdAvailable(target)) {
            markFailed(target, reset = true)
            return
        }

        // Raised before loading, so recordValue() reads a counter that includes this attempt.
        updateCounts(items.indexOf(target), 1)
        val opts = AdRequestOptions.Builder().setMode(PrefKeys.LoadMode.STANDARD).build()
        val ad = WaterfallAdLoader.Builder(ActivityHolder.getContext(), target)
            .setOptions(opts).setCallback(trace).build()
        ad.setListener(object : LoadListener {
            override fun onFailed(id: String, error: LoadError) {
                // onFailed records 0 through onItemSelected and onLoaded records 1 through
                // markFailed; both set countPending first so finish() counts the run.
                countPending = true
                onItemSelected(id)
                if (isAdAvailable(id)) trace.reportStatus(200, Decoder2.decode("", ""))
                else trace.reportStatus(4001, Decoder2.decode("", ""))
            }

            override fun onLoaded(id: String) {
                countPending = true
                // Registering the loader makes the item ready for isSelectable() when finish()
                // runs.
                AdRepository.getInstance().addAd(id, ad)
                markFailed(id)
                trace.reportStatus(200, Decoder2.decode("", ""))
            }
        })
        ad.load()
    }

    /**
     * Records 1; the first probe then switches to walking toward index 0, descending keeps
     * retreating, and ascending ends the run.
     */
    private fun markFailed(target: String, reset: Boolean = false) {
        val i = items.indexOf(target)
        recordValue(i, 1, reset)
        if (goingUp) {
            goingUp = false
            descending = true
            retreatFrom(i)
        } else if (descending) retreatFrom(i) else finish(target)
    }

    /**
     * Records 0; the first probe then switches to walking toward the end, descending ends the run,
     * and ascending keeps advancing.
     */
    private fun onItemSelected(target: String) {
        val i = items.indexOf(target)
        recordValue(i, 0, false)
        if (goingUp) {
            goingUp = false
            descending = false
            advanceFrom(i)
        } else if (descending) finish(target) else advanceFrom(i)
    }

    /**
     * Predicts, without loading, whether the item start() would begin at is selectable.
     */
    fun checkCurrent(): Boolean {
        if (items.isEmpty()) return false
        val idx = if (PrefsStore3.isEnabled()) findIndexOverThreshold()
        else items.size / 2
        return if (idx >= 0 && idx < items.size) isSelectable(items[idx]) else false
    }

    @JvmOverloads
    fun start(listener: AdFailureListener? = null) {
        val locked = lock.tryLock()
        if (!locked) return
        try {
            if (busy) return
            busy = true
            countPending = false
            this.listener = listener
            refresh()
            // Each failed precondition ends the run through finish(""), which still clears busy
            // and notifies the listener.
            if (!settings.isEnabled()) {
                finish("")
                return
            }
            if (!isNetworkReady()) {
                finish("")
                return
            }
            if (!AppState.getInstance().isInitialized()) {
                finish("")
                return
            }
            if (ActivityHolder.getInstance().getCurrentSession() != null &&
                AdGate.isActivityBlocked(ActivityHolder.getInstance().getCurrentSession())
            ) {
                finish("")
                return
            }

            goingUp = true
            currentIndex =
                if (PrefsStore3.isEnabled()) findIndexOverThreshold()
                else items.size / 2
            lastStart = System.currentTimeMillis()
            loadCurrent()
        } finally {
            lock.unlock()
        }
    }

    companion object {
        const val STATE_OFF = 0
        const val STATE_ON = 1
        @JvmField
        val LABEL: String = Decoder2.decode("", "")

        @Volatile
        private var instance: PageNavigator? = null

        @JvmStatic
        fun getInstance(): PageNavigator =
            instance ?: synchronized(this) {
                if (instance == null) instance = PageNavigator()
                instance!!
            }
    }
}
