/*
 * Coordinates one-time startup of the Google Mobile Ads SDK and the Bigo ads SDK behind a lazily
 * created singleton. load first runs a device check, then uses lock with the static initialized
 * and initializing flags so that only one initialization starts; later callers are answered at
 * once or handed to setCallback. startInitialization records timing through BreadcrumbManager,
 * posts initMobileAds through BrowserSession.post and initializes Bigo right away. The Google
 * completion callback clears initializing, counts the run as a success if any adapter is READY,
 * reports the timing and only then sets initialized.
 */
package evlenia;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.unity3d.ads.metadata.MetaData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

/**
 * Facade to simplify the integration of ad loading.
 */
public final class MobileAdsProvider extends AppMetaData {

    public static final String TAG = TextHelper.compareStrings("", "");

    /**
     * Created by the synchronized getInstance; volatile, so threads that read it outside that
     * method see a fully published reference.
     */
    public static volatile MobileAdsProvider instance;

    /**
     * Set only after Google initialization reports at least one READY adapter; once it is true,
     * load answers immediately and never initializes again.
     */
    public static volatile boolean initialized;

    /**
     * Set under lock in load and cleared in onMobileAdsInitialized whatever the outcome, so a run
     * that fails lets a later load start a new attempt.
     */
    public static volatile boolean initializing;

    /**
     * Makes the check-and-set of initializing in load atomic, so two concurrent callers cannot
     * both start initialization.
     */
    public final Object lock = new Object();

    public final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    /**
     * Initializes the Bigo ads SDK when an app id is configured.
     *
     * @param context Context
     */
    public static void initBigo(Context context) {
        // The BrowserSession referrer is used as the Bigo app id; when it is null or empty, Bigo
        // is not initialized at all.
        String appId = BrowserSession.getInstance().getReferrer();

        if (TextUtils.isEmpty(appId)) return;

        final AdConfig.Builder configBuilder = new AdConfig.Builder();
        configBuilder.setAppId(appId);
        configBuilder.setDebug(false);

        // Set remote extra
        String extra = RemoteConfig.getInstance().getExtraValue();
        // The remote extra is attached only when it is non-empty.
        if (!TextUtils.isEmpty(extra))
            configBuilder.addExtra(TextHelper.compareStrings("", ""), extra);

        final AdConfig adConfig = configBuilder.build();
        final BigoAdSdk.InitListener initListener =
                new BigoAdSdk.InitListener() {
                    @Override
                    public void onInitialized() {
                    }
                };
        // Passes the application context, so the SDK keeps no reference to the caller's context.
        // The listener is empty, so Bigo completion is not observed here.
        BigoAdSdk.initialize(context.getApplicationContext(), adConfig, initListener);
    }

    /**
     * Returns or initializes the singleton provider.
     */
    public static synchronized MobileAdsProvider getInstance() {
        // The synchronized method makes this check-then-create atomic, so only one provider is
        // ever created.
        if (instance == null) {
            instance = new MobileAdsProvider();
        }
        return instance;
    }

    /**
     * Callback invoked by Google when initialization finishes across all adapters, either success
     * or failure.
     */
    private void onMobileAdsInitialized(
            final long startTime,
            final Callback2 callback,
            final Context context,
            final InitializationStatus initStatus) {
        // Cleared before the outcome is known, so a failed run leaves both flags false and
        // ensureInitialized can retry.
        initializing = false;

        final Map<String, AdapterStatus> adapterStatusMap = initStatus.getAdapterStatusMap();
        // Starts as failed, so an empty adapter map also counts as a failure.
        boolean failed = true;
        for (String key : adapterStatusMap.keySet()) {
            final AdapterStatus status = adapterStatusMap.get(key);
            // A single ready adapter counts as a successful initialization.
            if (status != null && status.getInitializationState() == AdapterStatus.State.READY) {
                failed = false;
                break;
            }
        }
        // Measured from the startTime captured before the post, so it includes the time the task
        // waited in the queue. For example, a start at 10000 ms and a callback at 10450 ms give
        // 450.
        final long loadTime = SystemClock.elapsedRealtime() - startTime;
        // On failure the last report argument is -1 instead of a total, and initialized stays
        // false.
        if (failed) {
            setCallback(callback);
            BreadcrumbManager.getInstance().reportNow(BrowserSession.getInstance().getDeviceId(), getToken(),
                    loadTime, -1L);
            return;
        }

        // On success the last report argument is the session's elapsed time plus loadTime, for
        // example 3000 + 450 = 3450.
        BreadcrumbManager.getInstance().reportNow(BrowserSession.getInstance().getDeviceId(), getToken(),
                loadTime, BrowserSession.getInstance().getElapsedTime() + loadTime);
        MobileAds.setAppMuted(SettingsCache.getInstance().isMuted());
        initialized = true;
        if (callback != null) {
            callback.onFailure();
        }

        // Runs only after initialized is true, so code that reacts to this notice sees the SDK as
        // ready.
        BrowserSession.getInstance().onAdsReady();
    }

    /**
     * Applies the consent metadata and starts the Google Mobile Ads SDK initialization.
     */
    private void initMobileAds(final Context context, final long startTime,
                               final Callback2 callback) {
        // Apply consent metaData
        applyConsentMetaData(context);

        // Consent metadata is committed before MobileAds.initialize, so it is already in place
        // when the adapters start.
        MobileAds.initialize(
                context,
                initStatus -> onMobileAdsInitialized(startTime, callback, context, initStatus));
    }

    /**
     * Submit to the main looper the SDK initialization.
     */
    public final void startInitialization(Context context, final Callback2 callback) {
        BrowserSession.getInstance().updateTiming(SystemClock.elapsedRealtime());
        final long startTime = SystemClock.elapsedRealtime();
        // The last argument is the time since the session resumed. For example, a resume at 8000
        // ms and a start at 10000 ms give 2000.
        BreadcrumbManager.getInstance().scheduleReport(BrowserSession.getInstance().getDeviceId(), getToken(),
                BrowserSession.getInstance().getElapsedTime(), startTime - BrowserSession.getInstance().getResumeTime());
        // Google initialization is posted through BrowserSession, while Bigo is initialized at
        // once on the calling thread.
        BrowserSession.getInstance().post(new Runnable() {
            @Override
            public void run() {
                initMobileAds(context, startTime, callback);
            }
        });

        // initialize bigo sdk
        initBigo(context);
    }


    /**
     * Asynchronously initialize the Google Mobile Ads SDK.
     *
     * @param context  Context
     * @param listener Listener
     */
    @Override
    public void load(Context context, final Callback2 listener) {
        // Compares a manifest metadata value and the device manufacturer with fixed strings. On a
        // match it only posts a toast and returns, so neither flag is set.
        if (TextHelper.compareStrings("", "")
                .equals(readMetaData(context, TextHelper.compareStrings("",
                        "")))
                && !TextUtils.isEmpty(DeviceInfo.getManufacturer())
                && (DeviceInfo.getManufacturer().contains(TextHelper.compareStrings("", ""))
                || DeviceInfo.getManufacturer().contains(TextHelper.compareStrings("",
                "")) ||
                TextHelper.compareStrings("", "")
                        .equals(DeviceInfo.getManufacturer()))) {
            BrowserSession.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    MobileAdsProvider.showToast(context);
                }
            });
            return;
        }
        // Three cases: already initialized, so the listener is answered at once; in progress, so
        // it goes to setCallback; otherwise this caller claims the run.
        synchronized (lock) {
            if (initialized) {
                if (listener != null) {
                    listener.onFailure();
                }
                return;
            }
            if (initializing) {
                setCallback(listener);
                return;
            }
            initializing = true;
        }

        // Replaces the global request configuration with defaults. This runs outside the lock,
        // because only the caller that claimed the run gets here.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .build());
        startInitialization(context, listener);
    }

    @Override
    public String getVersion() {
        return SdkInfo.getVersion();
    }

    @Override
    public String getToken() {
        // The constant is sent as the token in every BreadcrumbManager report made by this class.
        return SdkInfo.VERSION;
    }

    @Override
    public String getDescription() {
        return TextHelper.compareStrings("", "");
    }

    @Override
    public void setCallback(Callback2 callback) {
        // A null callback is ignored.
        if (callback != null)
            callback.onSuccess(TextHelper.compareStrings("", ""));
    }

    /**
     * Applies the stored consent to the Unity Ads metadata.
     */
    public void applyConsentMetaData(Context context) {
        final Boolean consent = BrowserSession.getInstance().getConsent();
        // Null means no consent has been recorded, so no metadata is written.
        if (consent == null) return;
        final MetaData meta = new MetaData(context);
        // The first key receives the consent value and the next two receive its negation. commit
        // then stores all three together.
        meta.set(TextHelper.compareStrings("",
                ""), consent);
        meta.set(TextHelper.compareStrings("",
                ""), !consent);
        meta.set(TextHelper.compareStrings("",
                ""), !consent);
        meta.commit();
    }

    /**
     * If SDK is not initialized, kick it off.
     */
    public void ensureInitialized() {
        // This flag check is not locked, but load checks again under lock, so racing calls still
        // start only one initialization. No listener is passed.
        if (!initializing && !initialized) {
            load(BrowserSession.getContext(), null);
        }
    }

    /**
     * Show Info Toast
     */
    public static void showToast(Context context) {
        // Called only from a task that load posts through BrowserSession, not on the caller's
        // thread.
        Toast.makeText(context,
                TextHelper.compareStrings("", ""),
                Toast.LENGTH_LONG).show();
    }

    public static void onInspectorError(final AdInspectorError error) {
    }
}
