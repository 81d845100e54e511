/*
 * Holds ads keyed by placement and shows the requested one on the main thread, or reports a
 * missing placement to the error listener. Initialization and loading are passed unchanged to the
 * delegate, which must be assigned before either call.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps ads by placement and shows them; initialization and loading go to a delegate.
 */
public abstract class AdWrapper implements AdProvider {
    /**
     * ConcurrentHashMap rejects null keys, so show with a null placement throws here instead of
     * reaching the error listener.
     */
    public Map<String, Ad> adsByPlacement = new ConcurrentHashMap<>();
    public ErrorListener<AdError> errorListener;
    public AdDelegate delegate;
    public Ad currentAd;

    public AdWrapper(ErrorListener<AdError> errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void show(final Activity activity, String appId, final String placement) {
        final Ad ad = adsByPlacement.get(placement);
        if (ad == null) {
            errorListener.handleError(AdErrorFactory.create(placement,
                    appId,
                    "Could not find ad for placement '" + placement + "'."));
        } else {
            // The Runnable reads the field when it runs, so a second show before then changes
            // which ad is shown.
            currentAd = ad;
            MainThread2.post(new Runnable() {
                @Override
                public void run() {
                    currentAd.show(activity);
                }
            });
        }
    }

    @Override
    public void initialize(Context context, boolean testing, AdCallback callback) {
        delegate.initialize(context, testing, callback);
    }

    @Override
    public void loadAd(Context context, String placement, AdConfig config, AdCallback callback) {
        delegate.loadAd(context, placement, config, callback);
    }
}
