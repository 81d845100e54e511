/*
 * Adapts reward-ad lifecycle callbacks from an AdController to an optional AdEventListener,
 * stamping session times, reporting events and tearing down the controller. Each callback wraps
 * the controller in AdInfo before forwarding it. onReward sets a flag that onAdClosed reads to
 * choose between immediate teardown and a teardown delayed by five seconds on BrowserSession.
 * Receiving ad data also schedules a teardown through BrowserSession.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.os.SystemClock;

@SuppressLint({"LongLogTag"})
public final class AdCallbackWrapper implements RewardCallback {
    public static final String TAG;
    public final AdEventListener listener;
    public final AdController adController;
    public long startWallTimeMs = 0L;
    // Elapsed-realtime counterpart of startWallTimeMs; onAdStarted sets both.
    public long startElapsedMs;
    // Set by onReward; onAdClosed uses it to decide whether teardown is immediate or delayed.
    public boolean rewarded;

    public AdCallbackWrapper(AdController adController, AdEventListener listener) {
        this.listener = listener;
        this.adController = adController;
    }

    private void closeAd() {
        this.adController.close();
        this.adController.release();
    }

    // Same teardown as closeAd, but it swallows any Throwable so a delayed task can run it without
    // propagating failures.
    private void closeAdQuietly() {
        try {
            this.adController.close();
            this.adController.release();
        } catch (Throwable e) {
        }

    }

    @Override
    public void onDeeplinkCallback(boolean success) {
        // Only listeners that also implement DeeplinkListener receive deeplink results; other
        // listeners never hear of them.
        if (this.listener != null && this.listener instanceof DeeplinkListener) {
            ((DeeplinkListener)this.listener).onDeeplink(AdInfo.of(this.adController), success);
        }

    }

    @Override
    public void onReward() {
        new ReportBuilder.EventBuilder().reportResponse(this.adController.getSession());
        this.rewarded = true;
        if (this.listener != null) {
            this.listener.onRewarded(AdInfo.of(this.adController));
        }

    }

    @Override
    public void onAdClosed() {
        this.adController.getSession().setClosedAt(SystemClock.elapsedRealtime());
        new ReportBuilder.EventBuilder().reportNavigation(this.adController.getSession());
        if (this.adController != null) {
            // Rewarded ads are released at once; unrewarded ones are released 5000 ms later
            // through BrowserSession, and failures are ignored in both cases.
            if (this.rewarded) {
                try {
                    this.adController.close();
                    this.adController.release();
                } catch (Throwable e) {
                }
            } else {
                BrowserSession.getInstance().postDelayed(() -> {
                    this.closeAdQuietly();
                }, 5000L);
            }

            // The listener is told of the close right away, even while the delayed teardown is
            // still pending.
            if (this.listener != null) {
                this.listener.onClosed(AdInfo.of(this.adController));
            }

        }
    }

    @Override
    public void onAdStarted() {
        this.adController.getSession().setStartedAt(SystemClock.elapsedRealtime());
        new ReportBuilder.EventBuilder().reportFailure(this.adController.getSession());
        // Wall-clock and elapsed start times are kept on this wrapper alongside the session's own
        // start stamp.
        this.startWallTimeMs = System.currentTimeMillis();
        this.startElapsedMs = SystemClock.elapsedRealtime();
        if (this.listener != null) {
            this.listener.onStarted(AdInfo.of(this.adController));
        }

    }

    @Override
    public void onAdImpression() {
        if (this.listener != null) {
            this.listener.onImpression(AdInfo.of(this.adController));
        }

    }

    @Override
    public void onAdDataReceived(String name, String value) {
        Cookie2 cookie = new Cookie2(name, value);
        if (this.listener != null) {
            this.listener.onDataReceived(cookie, AdInfo.of(this.adController));
        }

        // The listener is notified first, then closeAd is handed to BrowserSession.post; unlike
        // closeAdQuietly, it has no catch around it.
        BrowserSession.getInstance().post(() -> {
            this.closeAd();
        });
    }

    @Override
    public void onAdCompleted() {
        new ReportBuilder.EventBuilder().reportDuration(this.adController.getSession());
        if (this.listener != null) {
            this.listener.onCompleted(AdInfo.of(this.adController));
        }

    }

    static {
        TAG = TextHelper2.combine("", "");
    }
}
