/*
 * Runnable that calls AdRepository.cleanExpired; CacheCloseListener posts it 1500 ms after the
 * user leaves the app from an ad.
 */
package evlenia;

public class ClearCacheOnFail implements Runnable {
    public final CacheCloseListener outer;

    public ClearCacheOnFail(CacheCloseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        AdRepository.getInstance().cleanExpired();
    }
}
