/*
 * Keeps queued ad listeners per placement and ad type in a two-level SparseArray, with a lazily
 * created singleton for access. addAd creates any missing level and appends to the end, takeAd
 * removes and returns the first entry, and peekAd reads that entry without removing it, so entries
 * leave in insertion order. toString reports counts and contents for placements 1 and 2 only. ads
 * lives in the companion object, so every AdCache instance shares it, and no method here locks it.
 */
package evlenia

import android.util.SparseArray

class AdCache {

    companion object {
        @Volatile
        private var instance: AdCache? = null
        fun getInstance(): AdCache {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two threads that both saw null from
            // each creating one.
            return instance ?: synchronized(this) {
                instance ?: AdCache().also { instance = it }
            }
        }

        @JvmField
        val ads = SparseArray<SparseArray<MutableList<AdAdapterListener>>>()

        const val TYPE_BANNER = 1
        const val TYPE_INTERSTITIAL = 2
        const val TYPE_REWARDED = 3
        const val TYPE_NATIVE = 4
    }

    fun takeAd(placement: Int, type: Int): AdAdapterListener? {

        // Only rewarded and native types are accepted; banner, interstitial or any other value
        // throws before the cache is read, and both accepted types depend on the same AdLoader2
        // readiness check.
        val isAdAvailable = when (type) {
            TYPE_REWARDED -> AdLoader2.getInstance().isReady()
            TYPE_NATIVE -> AdLoader2.getInstance().isReady()
            else -> throw IllegalStateException(StringDecoder3.decode("", "") + type)
        }
        if (!isAdAvailable) return null

        // A missing placement or type gives null, and so does an emptied list: after two addAd
        // calls for one key, the third takeAd returns null.
        val perPlacement = ads[placement] ?: return null
        val perType = perPlacement[type] ?: return null
        return perType.removeFirstOrNull()
    }

    override fun toString(): String {
        // Placements 1 and 2, each with the rewarded and the native ad lists
        return (super.toString() + StringDecoder3.decode("", "") + StringDecoder3.decode("", "") +
            StringDecoder3.decode("", "") +
            describeAds(ads, 1, TYPE_REWARDED) + StringDecoder3.decode("", "") +
            describeAds(ads, 1, TYPE_NATIVE) + StringDecoder3.decode("", "") +
            StringDecoder3.decode("", "") + describeAds(ads, 2, TYPE_REWARDED) +
            StringDecoder3.decode("", "") + describeAds(ads, 2, TYPE_NATIVE)).trimIndent()
    }

    fun describeAds(
        ads: SparseArray<SparseArray<MutableList<AdAdapterListener>>>,
        placement: Int,
        type: Int,
    ): String {
        // If either level is missing, the fallback string is returned in place of a count and
        // list.
        return ads[placement]?.get(type)?.let {
            it.size.toString() + StringDecoder3.decode("", "") + it.joinToString(
                StringDecoder3.decode("", ""),
                StringDecoder3.decode("", ""),
                StringDecoder3.decode("", ""),
            )
        } ?: StringDecoder3.decode("", "")
    }


    /**
     * Returns the value to which the specified key is mapped, or inserts [defaultValue] into
     * the map under that key first and returns it if no such mapping yet exists.
     */
    fun <T> SparseArray<T>.getOrPutValue(key: Int, defaultValue: T): T {
        // SparseArray returns null for absent keys, so a key stored with a null value is also
        // treated as absent and overwritten.
        val value = this[key]
        return if (value == null) {
            val answer = defaultValue
            put(key, answer)
            answer
        } else {
            value
        }
    }

    fun addAd(placement: Int, type: Int, oWSecosystemOneAd: AdAdapterListener) {
        // Both defaults are created before each lookup, and they are kept only when their key is
        // not yet present.
        ads.getOrPutValue(placement, SparseArray())
            .getOrPutValue(type, ArrayList<AdAdapterListener>())
            .add(oWSecosystemOneAd)
    }

    fun peekAd(placement: Int, type: Int): AdAdapterListener? {
        return ads.get(placement)?.get(type)?.firstOrNull()
    }
}
