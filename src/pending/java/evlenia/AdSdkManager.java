/*
 * Starts the AppLovin mediation SDK, Unity Ads consent metadata and the Bigo ad SDK once per
 * process, behind a singleton. load and maybeLoad claim start-up through a lock-guarded check of
 * the static flags initializing and initFailed, and then call startSdk. startSdk reports timing,
 * writes consent, starts AppLovin and starts Bigo, in that order. AppLovin's completion lands in
 * onSdkInitialized, which records the outcome and clears initializing.
 */
package evlenia;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.unity3d.ads.metadata.MetaData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

public final class AdSdkManager extends PageLoader {

    public static volatile AdSdkManager instance;
    /**
     * Guards the check-and-set of initializing and initFailed in load and maybeLoad, so two
     * callers cannot both begin start-up.
     */
    public final Object lock = new Object();
    /**
     * True from the moment a caller claims start-up until onSdkInitialized or the skip path in
     * maybeLoad clears it.
     */
    public static volatile boolean initializing;

    public String mediationName = "";
    public String extraKey = "";

    public static volatile String cachedSdkKey = "";

    public final Map<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Set by onSdkInitialized when start-up ran with a non-empty ad unit list; maybeLoad then
     * skips a repeat start-up for a known id.
     */
    public static volatile boolean hasAdUnits = false;
    /**
     * Set when start-up ran without ad unit ids; after that, load fails each callback at once and
     * maybeLoad does nothing.
     */
    public static volatile boolean initFailed = false;
    public static final String rootKey = Strings.combine("", "");
    /**
     * The last raw config handled by updateExtraParameters, so an unchanged config is not
     * processed again.
     */
    public volatile String lastRaw;

    private void onSdkInitialized(
            long resumeTimeMs,
            List<String> adUnitIds,
            LoadCallback callback,
            Context context,
            AppLovinSdkConfiguration config
    ) {
        // The delay from startSdk to the SDK's completion, which is reported together with the
        // session's running total.
        long postTime = SystemClock.elapsedRealtime();
        long sinceResume = postTime - resumeTimeMs;

        BreadcrumbManager.getInstance().reportNow(
                BrowserSession.get().getDeviceId(),
                getToken(),
                sinceResume,
                BrowserSession.get().getElapsedTime() + sinceResume
        );

        // When start-up ran with null or empty ids it is recorded as failed, which makes later
        // load calls fail at once.
        if (adUnitIds != null && !adUnitIds.isEmpty()) {
            hasAdUnits = true;
        } else {
            initFailed = true;
        }

        initializing = false;

        if (callback != null) {
            callback.onFailure();
        }

        BrowserSession.get().clearPending();
    }

    public static synchronized AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    public void applyConsentMetaData(Context context) {
        Boolean consent = BrowserSession.get().getConsent();
        // Without a recorded consent answer, no metadata is written at all.
        if (consent == null) return;

        MetaData metaData = new MetaData(context);
        metaData.set(Strings.combine("", ""), consent);
        metaData.set(Strings.combine("", ""), !consent);
        metaData.set(Strings.combine("", ""), !consent);
        metaData.commit();
    }

    public static void initBigo(Context context) {
        String referrer = BrowserSession.get().getReferrer();
        // Bigo is only started when the session holds a non-empty referrer, which is used as the
        // app id.
        if (TextUtils.isEmpty(referrer)) return;

        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setAppId(referrer);
        builder.setDebug(false);

        String extra = RemoteConfig.getInstance().getExtraValue();
        if (!TextUtils.isEmpty(extra)) {
            builder.addExtra(Strings.combine("", ""), extra);
        }

        AdConfig config = builder.build();
        sg.bigo.ads.BigoAdSdk.InitListener listener = new BigoAdSdk.InitListener() {
            @Override
            public void onInitialized() {
            }
        };

        BigoAdSdk.initialize(context.getApplicationContext(), config, listener);
    }

    public final void initializeSdk(Context context, List<String> adUnitIds, LoadCallback callback, long resumeTimeMs) {
        AppLovinSdkSettings settings = AppLovinSdk.getInstance(context).getSettings();
        settings.setVerboseLogging(false);
        settings.setMuted(SettingsCache.getInstance().isMuted());
        settings.setCreativeDebuggerEnabled(false);

        AppLovinSdkInitializationConfiguration.Builder builder =
                AppLovinSdkInitializationConfiguration.builder(getSdkKey(), context);
        builder.setMediationProvider(Strings.combine("", ""));
        if (adUnitIds != null && !adUnitIds.isEmpty()) {
            builder.setAdUnitIds(adUnitIds);
        }

        AppLovinSdk.getInstance(context).initialize(
                builder.build(),
                result -> onSdkInitialized(resumeTimeMs, adUnitIds, callback, context, result)
        );
    }

    @Override
    public void load(Context context, LoadCallback callback) {
        // Runs before the lock, so the extra parameter is current even when this call ends early.
        updateExtraParameters();

        synchronized (lock) {
            if (initFailed) {
                if (callback != null) callback.onFailure();
                return;
            }

            // Another start-up is in flight, so the callback goes to setCallback instead of a
            // second start-up.
            if (initializing) {
                setCallback(callback);
                return;
            }

            initializing = true;
        }

        List<String> adUnits = SettingsCache.getInstance().getAdUnitIds();
        startSdk(context, adUnits, callback);
    }

    public final void startSdk(Context context, List<String> adUnitIds, LoadCallback callback) {
        // Any exception from reporting or from SDK start-up is swallowed here, so callers never
        // see it.
        try {
            BrowserSession.get().updateTiming(SystemClock.elapsedRealtime());
            // This timestamp is the start point of the delay measured in onSdkInitialized and the
            // end point of the gap from the session's resume time.
            long resumeTimeMs = SystemClock.elapsedRealtime();

            BreadcrumbManager.getInstance().scheduleReport(
                    BrowserSession.get().getDeviceId(),
                    getToken(),
                    BrowserSession.get().getElapsedTime(),
                    resumeTimeMs - BrowserSession.get().getResumeTime()
            );

            applyConsentMetaData(context);
            initializeSdk(context, adUnitIds, callback, resumeTimeMs);
            initBigo(context);
        } catch (Exception ignored) {
        }
    }

    public void maybeLoad(String adId) {
        // Ends early with a posted toast when no stored metadata value exists and the device
        // source matches one of three patterns.
        String existing = readMetaData(BrowserSession.getContext(), Strings.combine("", ""));

        if (TextUtils.isEmpty(existing) && !TextUtils.isEmpty(DeviceInfo.getSource()) &&
                (DeviceInfo.getSource().contains(Strings.combine("", "")) ||
                        DeviceInfo.getSource().contains(Strings.combine("", "")) ||
                        Strings.combine("", "").equals(DeviceInfo.getSource()))) {
            BrowserSession.get().post(AdSdkManager::showToast);
            return;
        }

        updateExtraParameters();

        synchronized (lock) {
            if (initializing || initFailed) return;

            initializing = true;
        }

        List<String> currentAdUnits = SettingsCache.getInstance().getAdUnitIds();
        // Skips start-up when the id is already configured and an earlier start-up succeeded with
        // units, and releases the claim on initializing.
        boolean skipInit = currentAdUnits != null && currentAdUnits.contains(adId) && hasAdUnits;

        if (skipInit) {
            initializing = false;
            return;
        }

        Context ctx = BrowserSession.getContext();
        // Starts without ad unit ids or a callback, so onSdkInitialized records this start-up as
        // failed.
        startSdk(ctx, null, null);
    }

    // Collects the labels of the ad formats missing from the raw config and hands them to AppLovin.
    public final void updateExtraParameters() {
        String raw = SettingsCache.getInstance().getRaw();
        // An identical raw string means the parameter was already set, so nothing is computed
        // again.
        if (raw.equals(lastRaw)) return;
        lastRaw = raw;

        StringBuilder script = new StringBuilder();

        // A format whose key, wrapped in fixed prefix and suffix strings, is missing from the raw
        // config gets its label and a separator appended.
        if (!raw.contains(Strings.combine("", "")+ BrowserConstants2.Keys.mrecKey+Strings.combine("", ""))) {
            script.append(MaxAdFormat.MREC.getLabel()).append(Strings.combine("", ""));
        }
        if (!raw.contains(Strings.combine("", "")+BrowserConstants2.Keys.bannerKey+Strings.combine("", ""))) {
            script.append(MaxAdFormat.BANNER.getLabel()).append(Strings.combine("", ""));
        }
        if (!raw.contains(Strings.combine("", "")+BrowserConstants2.Keys.leaderKey+Strings.combine("", ""))) {
            script.append(MaxAdFormat.LEADER.getLabel()).append(Strings.combine("", ""));
        }
        if (!raw.contains(Strings.combine("", "") + BrowserConstants2.Keys.interstitialKey+Strings.combine("", ""))) {
            script.append(MaxAdFormat.INTERSTITIAL.getLabel()).append(Strings.combine("", ""));
        }
        if (!raw.contains(Strings.combine("", "") + BrowserConstants2.Keys.rewardedKey+Strings.combine("", ""))) {
            script.append(MaxAdFormat.REWARDED.getLabel()).append(Strings.combine("", ""));
        }
        if (!raw.contains(Strings.combine("", "") + BrowserConstants2.Keys.rewardedInterstitialKey +Strings.combine("", ""))) {
            script.append(MaxAdFormat.REWARDED_INTERSTITIAL.getLabel()).append(Strings.combine("", ""));
        }
        if (!raw.contains(Strings.combine("", "") + BrowserConstants2.Keys.nativeKey+Strings.combine("", ""))) {
            script.append(MaxAdFormat.NATIVE.getLabel()).append(Strings.combine("", ""));
        }

        // Below two characters nothing is stored; otherwise the final character is cut off and the
        // rest is set as an AppLovin extra parameter.
        if (script.length() > 1) {
            script.deleteCharAt(script.length() - 1);
            AppLovinSdk.getInstance(BrowserSession.getContext())
                    .getSettings()
                    .setExtraParameter(Strings.combine("", ""), script.toString());
        }
    }

    public final String getSdkKey() {
        // Fetches from remote config only while the cached key is empty, so an empty remote value
        // is fetched again on every call.
        if (TextUtils.isEmpty(cachedSdkKey)) {
            cachedSdkKey = RemoteConfig.getInstance().getSdkKey();
        }
        return cachedSdkKey;
    }

    @Override
    public String getDescription() {
        return Strings.combine("", "");
    }

    @Override
    public void setCallback(LoadCallback callback) {
        // Answers a waiting caller at once with a fixed success value, and does not store the
        // callback.
        if (callback != null) {
            callback.onSuccess(Strings.combine("", ""));
        }
    }

    public static void showToast() {
        Toast.makeText(
                BrowserSession.getContext(),
                Strings.combine("", ""),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public String getToken() {
        return SdkVersion.NAME;
    }

    @Override
    public String getVersion() {
        return SdkVersion.getName();
    }
}
