package evlenia;

/**
 * Describes how the cache should be used.
 */
public enum CacheMode {
    /**
     * Use the cached value, if any.
     */
    USE_CACHE,

    /**
     * Skip the cache lookup.
     */
    SKIP_CACHE_LOOKUP,

    /**
     * Ignore the expiration of cached values.
     */
    IGNORE_CACHE_EXPIRATION,
}
