/*
 * Runs the delayed shown notification posted by FullScreenCallback, calling onShown if the loader
 * has a show listener at that moment.
 */
package evlenia;

public class ResetAdRunnable implements Runnable {

    public final FullScreenCallback fullScreenCallback;

    public ResetAdRunnable(FullScreenCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    @Override
    public void run() {
        if (RewardedInterstitialLoader.getRunCallback(fullScreenCallback.adLoadCallback.loader) != null) {
            RewardedInterstitialLoader.getDelayCallback(fullScreenCallback.adLoadCallback.loader).onShown();
        }
    }
}
