/*
 * Keeps up to 20 animation compositions in one shared LRU cache, from which the least recently
 * used entry is evicted first.
 */
package evlenia;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

/**
 * In-memory cache of compositions, keyed by their cache key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CompositionCache {
	public static final CompositionCache INSTANCE = new CompositionCache();
	
	public final LruCache<String, AnimationComposition> cache;
	
	public static CompositionCache getInstance() {
		return INSTANCE;
	}
	
	@VisibleForTesting
	public CompositionCache() {
		// The capacity counts entries, since each entry has size one by default; resize can change
		// it later.
		cache = new LruCache<>(20);
	}
	
	public void resize(int size) {
		cache.resize(size);
	}
	
	public void clear() {
		cache.evictAll();
	}
	
	@Nullable
	public AnimationComposition get(@Nullable String cacheKey) {
		// LruCache rejects null keys, so here a null key is a miss, and in put it is ignored.
		if (cacheKey == null) {
			return null;
		}
		return cache.get(cacheKey);
	}
	
	public void put(@Nullable String cacheKey, AnimationComposition composition) {
		if (cacheKey == null) {
			return;
		}
		cache.put(cacheKey, composition);
	}
}
