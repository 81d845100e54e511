/*
 * Runnable that calls AdRepository.cleanExpired; CacheCloseListener.onAdClosed posts it 1500 ms
 * after an ad closes.
 */
package evlenia;

public class ClearCacheOnClose implements Runnable {
    public final CacheCloseListener outer;

    public ClearCacheOnClose(CacheCloseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        AdRepository.getInstance().cleanExpired();
    }
}
