/*
 * Contract for a size-bounded cache of CachedResource entries keyed by CacheKey, with trimming by
 * size or fraction and a listener that is told of evicted entries.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdCache {

    interface AdEvictionListener {

        void onEntryEvicted(@NonNull CachedResource<?> oldValue);
    }

    @Nullable
    CachedResource<?> loadAd(@NonNull CacheKey key);

    @Nullable
    CachedResource<?> put(@NonNull CacheKey key, @Nullable CachedResource<?> ad);

    void clear();

    long getCurrentSize();

    long getMaxSize();

    void trimToSize(int maxSize);

    void trimToFraction(float percentage);

    void setEvictionListener(@NonNull AdEvictionListener listener);
}
