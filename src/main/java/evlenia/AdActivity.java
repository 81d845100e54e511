/*
 * Base activity that, when an integer setting equals 1, starts an ad load in onCreate through a
 * callback that holds the activity only weakly, and logs the page once an ad is loaded. It also
 * tracks launch-source events from intent extras. It keeps the url and navigating fields, which
 * startNavigation and stopNavigation set and the nested listener drives. onDestroy releases the
 * last stored url.
 */
package evlenia;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public abstract class AdActivity extends BaseActivity {
    public boolean adsEnabled = false;
    public String url;
    public boolean navigating = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reset to empty, so onDestroy passes an empty url to releaseAd when startNavigation never
        // ran.
        url = "";
        // Read before super.onCreate runs; any value other than 1 turns ads off.
        adsEnabled = StartupManager.getInstance().getIntSetting(StringCipher.decode(new byte[]{},new byte[]{}),1)==1;
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            boolean hasLaunchExtra = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{},new byte[]{}), false);
            boolean hasFirstSource = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{},new byte[]{}), false);
            boolean hasSecondSource = getIntent().getBooleanExtra(StringCipher.decode(new byte[]{},new byte[]{}), false);
            // Events are tracked only when the launch extra is set and notifyFlag is false; if
            // both source extras are true, the else-if tracks only the first source.
            if (hasLaunchExtra && !StartupManager.getInstance().notifyFlag) {
                if (hasFirstSource) {
                    EventTracker2.trackEvent(StringCipher.decode(new byte[]{},new byte[]{}),StringCipher.decode(new byte[]{},new byte[]{}));
                } else if (hasSecondSource) {
                    EventTracker2.trackEvent(StringCipher.decode(new byte[]{},new byte[]{}),StringCipher.decode(new byte[]{},new byte[]{}));
                }
            }
        }
        if (adsEnabled) {
            // Through the weak reference, a load that finishes after the activity is collected
            // finds null and logs nothing.
            AdLoader.getInstance().load(StringCipher.decode(new byte[]{},new byte[]{}), null, new ActivityRefCallback(new WeakReference<AdActivity>(this)));
        }
    }

    @Override
    public void onDestroy() {
        // Releases whatever url the last startNavigation stored, because stopNavigation leaves url
        // unchanged.
        AdViewManager.getInstance().releaseAd(url);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With ads => check if ad is loaded
        if (adsEnabled) {
            // Covers an ad already loaded at resume; one that loads later is logged by
            // ActivityRefCallback.onReady if the activity is active then.
            if (AdManager.getInstance().isAdLoaded(StringCipher.decode(new byte[]{},new byte[]{}))) {
                // if ad already loaded => log page
                logPage(StringCipher.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StartupManager.getInstance().onAppStarted();
    }


    public final void stopNavigation() {
        DebugLog.logDebug(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}));
        // Only the flag is cleared; url keeps its value for onDestroy.
        navigating = false;
    }

    // Marks navigation as pending and fetches an ad if none is loaded yet
    public final void startNavigation(String req) {
        DebugLog.logDebug(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}));
        url = req;
        navigating = true;
        // A default request goes out only when no ad is loaded under the decoded key.
        if (!AdManager.getInstance().isAdLoaded(StringCipher.decode(new byte[]{},new byte[]{}))) {
            // fetch only if no ad is loaded yet
            AdLoader.getInstance().requestAdDefault(StringCipher.decode(new byte[]{},new byte[]{}));
        }
    }

    public static void stopNavigationOf(AdActivity activity) {
        activity.stopNavigation();
    }

    public static void startNavigationOf(AdActivity activity, String req) {
        activity.startNavigation(req);
    }

    public void logPage(String where) {
        DebugLog.logDebug(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}) + where + StringCipher.decode(new byte[]{},new byte[]{}) + this.getLocalClassName());
    }

    /**
     * Ad listener that turns load and close events into startNavigation and stopNavigation calls
     * on the referenced activity, and does nothing once the reference is cleared.
     */
    public static class ActivityRefListener extends AdListener5 {

        public WeakReference<AdActivity> activityRef; // use weak reference in order to allow activity GC

        public ActivityRefListener(WeakReference<AdActivity> ref) {
            activityRef = ref;
        }
        @Override
        public void onAdLoaded(String url) {
            super.onAdLoaded(url);
            if (activityRef.get() != null) {
                AdActivity.startNavigationOf(activityRef.get(), url);
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (activityRef.get() != null) {
                AdActivity.stopNavigationOf(activityRef.get());
            }
        }

    }

    /**
     * Callback for the load started in onCreate. onReady logs the page only for an activity that
     * is still referenced and active, and otherwise writes a debug line.
     */
    public static class ActivityRefCallback extends ActivityCallback {
        public WeakReference<AdActivity> activityRef;

        public ActivityRefCallback(WeakReference<AdActivity> ref) {
            activityRef = ref;
        }
        @Override

        public void onReady(String url) {
            super.onReady(url);
            if (activityRef.get() != null) {
                if (activityRef.get().active) {
                    activityRef.get().logPage(url);
                } else {
                    DebugLog.logDebug(StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}));
                }
            }
        }

        @Override
        public void onSuccess(String url) {
            super.onSuccess(url);
        }
    }
}
