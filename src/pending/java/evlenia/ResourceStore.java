/*
 * Defines storage of CachedResource values keyed by CacheKey2, with put, lookup and clearing.
 */
package evlenia;

public interface ResourceStore {

    void put(CacheKey2 key, CachedResource stored);

    CachedResource get(CacheKey2 key);

    void clear();
}
