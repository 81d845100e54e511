/*
 * Drives one ad unit's load through the volatile loading and loaded flags. loadWithRequest first
 * takes a cached snapshot from AdRepository; failing that, it arms a timeout and runs the
 * subclass's loadAd on the UI thread via BrowserSession. Success arrives through onAdReceived and
 * failure through onResult, which the timeout task also calls. While loading is set, each of these
 * cancels the timeout, calls finishLoad, stamps the trace session and notifies the listener. A
 * static cooldown shared by every loader gates showAd: showImpl runs only when more than
 * MIN_INTERVAL_MS has passed since the last show, otherwise onResumeFullScreen gets a new request.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.TimeUnit;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.AnyThread;
import android.app.Activity;

import android.os.SystemClock;

/** Base class for ad loader implement */
public abstract class BaseAdLoader implements AdLoader {

    public static final String logTag = StringDecoder3.decode("", "");

    /**
     * Set by loadWithRequest and cleared by finishLoad or cancel; both result callbacks and the
     * timeout task act only while it is true, so the first outcome wins.
     */
    public volatile boolean loading;

    public volatile boolean loaded;

    public AdListener3 listener;

    public final String adUnitId;

    public volatile AdRequest request;

    public final TraceSession traceSession;
    // Reports a timeout failure if the load has not finished yet.
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                onResult(RequestFactory.createRequestWithArgs(RequestFactory.methodKey03, "",
                        StringDecoder3.decode("", "")));
            }
        }
    };

    public BaseAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
        this.traceSession = new TraceSession(adUnitId, getAdType());
    }

    public void loadWithRequest(AdRequest request) {
        // Set before the cache lookup so that onAdReceived, when given a cached response, takes
        // the full success path instead of only setting loaded.
        this.loading = true;
        this.request = request;
        AdSnapshot snapshot = AdRepository.getInstance().takeAd(adUnitId, false);
        if (snapshot != null) {
            onAdReceived(snapshot.getResponse());
            return;
        }
        // The timeout is posted before loadAd is queued, so a load that never reports still ends
        // through onResult.
        scheduleTimeout(this.request);
        BrowserSession.getInstance().runOnUi(this::doLoad);
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setListener(AdListener3 listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void cancel() {
        // The pending timeout is not removed here; when it fires it finds loading false and does
        // nothing.
        this.loading = false;
        listener = null;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }
    /**
     * Default implementation of load method, does nothing.
     */
    @Override
    public void load() {

    }

    public abstract void loadAd(AdRequest request);

    public final void finishLoad(boolean successful) {
        loading = false;
        loaded = successful;
    }

    /**
     * Invoke when ad delivery is successful
     */
    public void onAdReceived(AdResponse response) {
        if (response == null) {
            return;
        }
        if (!loading) {
            // Not loading anymore: only remember that an ad is available.
            loaded = true;
            return;
        }
        BrowserSession.getInstance().removeCallbacks(timeoutTask);
        finishLoad(true);
        traceSession.setPausedAt(response.getTimestamp());
        traceSession.recordResult(response, 200, StringDecoder3.decode("", ""));
        // Read into a local so a clearListener or cancel from another thread between the null
        // check and the call cannot cause a NullPointerException.
        AdListener3 listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded(adUnitId);
        }
    }

    /**
     * Invoked when loading fails.
     */
    public void onResult(AdDataMessage reason) {
        // This release runs whether or not a load is in progress, so it also happens for a result
        // that arrives after a cancel.
        if (RequestFactory.methodKey29.equals(reason.getDomain()) && request != null
                && PrefKeys.DEFAULT_KEYS.REQUEST_KEY.equals(request.getKind())) {
            AdRepository.getInstance().releaseLoader(this);
        }
        if (!loading) {
            return;
        }
        BrowserSession.getInstance().removeCallbacks(timeoutTask);
        finishLoad(false);
        traceSession.setPausedAt(SystemClock.elapsedRealtime());
        if (listener != null) {
            LoadError error = new LoadError(reason);
            listener.onAdFailed(adUnitId, error);
        }
        // The reason's name is parsed as an integer status code; a non-numeric name throws
        // NumberFormatException after the listener was already told.
        traceSession.reportStatus(Integer.valueOf(reason.getName()), reason.getMessage());
    }

    public final void scheduleTimeout(AdRequest request) {
        // With no request or a timeout of 0 the delay is BrowserSession.getNow(); otherwise a
        // request timeout of 5000 posts the task 5000 ms ahead.
        long timeoutInterval = BrowserSession.getInstance().getNow();
        if (request != null) {
            if (request.getTimeout() == 0) {
                timeoutInterval = BrowserSession.getInstance().getNow();
            } else {
                timeoutInterval = request.getTimeout();
            }
        }
        BrowserSession.getInstance().postDelayed(timeoutTask, timeoutInterval);
    }

    private void doLoad() {
        loadAd(request);
    }

    // The pause between two full-screen shows (from the class that stood as BaseAdLoader.2).

    public static final long MIN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * Shared by all loaders; 0 means no show has been recorded yet.
     */
    public static final AtomicLong lastShownTimeMs = new AtomicLong(0);


    @AnyThread
    public static void resetCooldown() {
        lastShownTimeMs.set(0);
    }

    @AnyThread
    public static void runIfCooldownElapsed(@NonNull Runnable runnable, @Nullable Runnable fallback) {
        Objects.requireNonNull(runnable, StringDecoder4.lookup("", ""));
        final long currentTime = SystemClock.elapsedRealtime();

        // Strictly greater: with a last show at 10000 ms, a call at 11000 ms takes the fallback
        // and one at 11001 ms runs.
        if (currentTime - BaseAdLoader.lastShownTimeMs.get() > MIN_INTERVAL_MS) {
            runnable.run();
            BaseAdLoader.lastShownTimeMs.set(currentTime);
        } else if (fallback != null) {
            fallback.run();
        }
    }

    private void loadFallback(Activity activity) {
        onResumeFullScreen(activity, RequestFactory.createSimpleRequest(StringDecoder4.lookup("", "")));
    }

    private void showNow(Activity activity) {
        showImpl(activity);
    }

    @Override
    public final void showAd(@Nullable Activity activity) {
        runIfCooldownElapsed(
            () -> showNow(activity),
            () -> loadFallback(activity)
        );
    }

    public void showImpl(@Nullable Activity activity) {
    }
}
