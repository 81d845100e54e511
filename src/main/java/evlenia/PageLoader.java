/*
 * Singleton that gates, loads and shows ads keyed by an id string. It draws on AdRepository for
 * ready ads, PlaybackController for queued and playable items, RemoteConfig flags, and the
 * in-flight marks set by markRequested and cleared by markFinished. Load entry points hop onto
 * ActivityHolder.execute and run an ordered gate chain: empty id, current activity with
 * connectivity or a known tag, disabled config, settings check, an ad already available, offline.
 * They then build an AdInstance with Track.Builder and attach one of the callback classes, which
 * decides what follows the load. Show entry points pick a Track and either hand it to
 * ActivityLauncher2 or attach an AdEventListener and call show. The Track comes from fallbackIds,
 * the playback controller, the repository, or a freshly loaded fallback unit.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads, caches and shows ads for requested pages.
 */
@SuppressLint("LongLogTag")
public class PageLoader extends BaseLoader {

    /**
     * Created lazily by getInstance. The field is volatile so that a thread skipping the lock
     * still sees a fully constructed loader.
     */
    public static volatile PageLoader instance;
    public static final boolean DEBUG_MODE = false;
    public static final String DECODED_TEXT = StringDecoder3.decode("", "");
    /**
     * Ids checked before the requested id in many lookups (isUrlBlocked, findAnyAd, pickBestAd,
     * canShowAny and the fetch paths). A null value is treated like an empty list.
     */
    public List<String> fallbackIds;

    /**
     * Worker body of loadPageDeferred, run on ActivityHolder's executor. Each rejecting gate
     * reports to the session, posts an AdFailureListener result, logs analytics and returns. An ad
     * that is already available counts as a success, and nothing is loaded. Otherwise the id is
     * marked requested and loaded with PRIMARY placement when no options were given, and
     * RequestCallback reports the outcome.
     */
    private void loadPageInternal(String adId, AdFailureListener listener, TraceSession session, boolean forceLoad, AdRequestOptions options) {
        if (TextUtils.isEmpty(adId)) {
            ActivityHolder.getInstance().postRunnable(() -> deliverError(listener, adId));
            return;
        }
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            // This gate applies only while an activity is current: a true connectivity check or a
            // known tag excludes the id with an error. With no current activity the gate is
            // skipped.
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                reportExcluded(session);
                ActivityHolder.getInstance().postRunnable(() -> deliverExcludedError(listener, adId));
                AdAnalytics.logExcluded(adId);
                return;
            }
        }

        if (!RemoteConfig.getInstance().isEnabled()) {
            reportDisabled(session);
            ActivityHolder.getInstance().postRunnable(() -> deliverDisabledError(listener, adId));
            AdAnalytics.logDisabled(adId);
            return;
        }

        if (!SettingsCache.getInstance().isAllowed(adId)) {
            reportRateLimited(session);
            ActivityHolder.getInstance().postRunnable(() -> deliverBlockedError(listener, adId));
            AdAnalytics.logInvalid(adId);
            return;
        }
        // forceLoad doubles as checkFallback here. Example: fallbackIds holds a ready ad and this
        // id has none. With forceLoad false only this id counts, so a load is still issued; with
        // forceLoad true the ready fallback short-circuits as success.
        if (isUrlBlocked(adId, forceLoad)) {
            reportBlocked(session);
            AdAnalytics.logBlocked(adId);
            ActivityHolder.getInstance().postRunnable(() -> deliverSuccess(listener, adId));
            return;
        }
        if (!NetworkUtils.isOnline(ActivityHolder.getContext())) {
            reportNoNetwork(session);
            ActivityHolder.getInstance().postRunnable(() -> deliverNetworkError(listener, adId));
            AdAnalytics.logNoNetwork(adId);
            return;
        }
        AdAnalytics.logLoad(adId);
        // Forced loads also enqueue the id in the playback controller before the network request
        // starts.
        if (forceLoad) {
            PlaybackController.getInstance().enqueue(adId);
        }

        // The mark is set before load and cleared by RequestCallback's markFinished on either
        // outcome.
        markRequested(adId);

        AdRequestOptions opts = options;
        if (opts == null) {
            opts = new AdRequestOptions.Builder()
                    .setPlacement(PrefKeys.Placements.PRIMARY)
                    .build();
        }
        AdInstance inst = new Track.Builder(ActivityHolder.getContext(), adId)
                .setOptions(opts)
                .setTargeting(session)
                .build();
        inst.setLoadListener(new RequestCallback(this, session, listener));

        inst.load();

        // With flags A and B both set, the fallback ad is preloaded alongside whenever it is not
        // already ready. loadPageFull, fetchPageWithResult and syncRefreshState repeat the same
        // pattern.
        if (RemoteConfig.getInstance().isFlagA() && RemoteConfig.getInstance().isFlagB()) {
            if (!AdRepository.getInstance().isAdReady(PrefKeys.Fallback.ID)) {
                AdRepository.tryLoad(PrefKeys.Fallback.ID, null);
            }
        }
    }

    /**
     * Re-enqueues the id in the playback controller, but only while an activity is current and the
     * controller has not marked the id failed. scheduleRelease posts it 1000 ms after an ad
     * closes.
     */
    public static void releaseActive(String adId) {
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (PlaybackController.getInstance().hasFailed(adId)) {
                return;
            }
            PlaybackController.getInstance().enqueue(adId);
        }
    }

    /**
     * Reports onDismissed before finishing the activity. The activity may be null, and then only
     * the callback runs.
     */
    public static void notifyAndFinish(AdCallback callback, Activity activity, String targetUrl) {
        if (callback != null) {
            callback.onDismissed();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Double-checked locking. The second null check inside the lock stops two threads that both
     * saw null from each creating a loader.
     */
    public static PageLoader getInstance() {
        if (instance == null) {
            synchronized (PageLoader.class) {
                if (instance == null) {
                    instance = new PageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Same gate chain as loadPageInternal, but for AdCallback users: every rejection posts
     * onDismissed. An ad that is already available is opened right away instead of being reported.
     * After a real load, PageLoadCallback either opens the ad or falls back to
     * loadUrlWithFallback.
     */
    private void loadPageFull(String adId, AdCallback internalListener, boolean forceLoad, boolean autoForward, AdRequestOptions options) {
        TraceSession session = new TraceSession(adId, StringDecoder3.decode("", ""));

        if (TextUtils.isEmpty(adId)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyNoUrl(internalListener));
            return;
        }
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                reportExcluded(session);
                ActivityHolder.getInstance().postRunnable(() -> notifyCancelled(internalListener));
                AdAnalytics.logExcluded(adId);
                return;
            }
        }

        if (!RemoteConfig.getInstance().isEnabled()) {
            reportDisabled(session);
            ActivityHolder.getInstance().postRunnable(() -> notifyDenied(internalListener));
            AdAnalytics.logDisabled(adId);
            return;
        }

        if (!SettingsCache.getInstance().isAllowed(adId)) {
            reportRateLimited(session);
            ActivityHolder.getInstance().postRunnable(() -> notifyNotInitialized(internalListener));
            AdAnalytics.logInvalid(adId);
            return;
        }
        if (isUrlBlocked(adId, forceLoad)) {
            reportBlocked(session);
            AdAnalytics.logBlocked(adId);
            // Unlike the other gates, this one calls openUrlWithCallback directly with
            // forward=true, on the executor thread, so pickBestAd chooses among the available ads.
            openUrlWithCallback(adId, true, autoForward, internalListener);
            return;
        }
        if (!NetworkUtils.isOnline(ActivityHolder.getContext())) {
            reportNoNetwork(session);
            ActivityHolder.getInstance().postRunnable(() -> notifyNoAd(internalListener));
            AdAnalytics.logNoNetwork(adId);
            return;
        }
        AdAnalytics.logLoad(adId);
        if (forceLoad) {
            PlaybackController.getInstance().enqueue(adId);
        }

        markRequested(adId);

        AdRequestOptions opts2 = options;
        if (opts2 == null) {
            opts2 = new AdRequestOptions.Builder()
                    .setPlacement(PrefKeys.Placements.PRIMARY)
                    .build();
        }
        AdInstance inst = new Track.Builder(ActivityHolder.getContext(), adId)
                .setOptions(opts2)
                .setTargeting(session)
                .build();
        inst.setLoadListener(new PageLoadCallback(this, session, autoForward, internalListener));

        inst.load();

        if (RemoteConfig.getInstance().isFlagA() && RemoteConfig.getInstance().isFlagB()) {
            if (!AdRepository.getInstance().isAdReady(PrefKeys.Fallback.ID)) {
                AdRepository.tryLoad(PrefKeys.Fallback.ID, null);
            }
        }
    }

    /**
     * Variant that answers an AdFailureListener and uses shouldAllow in place of the inline gate
     * chain. Availability is checked in order: any ready fallback id, a failed playback entry, a
     * playable entry after enqueueing, then this id ready. Each of these reports success without
     * loading. Only after all of them is a PollTask scheduled and a load started with SECONDARY
     * placement. The task reports through TagCallback and the load through ForwardLoadCallback.
     */
    private void fetchPageWithResult(String adId, AdRequestOptions options, AdFailureListener listener) {
        TraceSession session = new TraceSession(adId, StringDecoder3.decode("", ""));
        // The task is built before any check, using the options' delay or 0 when options is null.
        // It is scheduled only if every check below passes.
        PollTask task = new PollTask(adId, options == null ? 0L : options.getDelay(), new TagCallback(this, session, listener, adId));

        if (TextUtils.isEmpty(adId)) {
            ActivityHolder.getInstance().postRunnable(() -> deliverEmptyError(listener, adId));
            return;
        }

        if (!shouldAllow(adId, session)) {
            ActivityHolder.getInstance().postRunnable(() -> deliverNotAllowed(listener, adId));
            return;
        }
        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                if (AdRepository.getInstance().isAdReady(id)) {
                    reportBlocked(session);
                    ActivityHolder.getInstance().postRunnable(() -> deliverCachedSuccess(listener, adId));
                    return;
                }
            }
        }
        // A failed playback entry is reported to the listener as success through
        // deliverFallbackSuccess, not as an error.
        if (PlaybackController.getInstance().hasFailed(adId)) {
            reportBlocked(session);
            ActivityHolder.getInstance().postRunnable(() -> deliverFallbackSuccess(listener, adId));
            return;
        }
        // The enqueue comes before hasPlayable, so the check sees the entry that was just queued.
        PlaybackController.getInstance().enqueue(adId);
        if (PlaybackController.getInstance().hasPlayable(adId)) {
            reportBlocked(session);
            ActivityHolder.getInstance().postRunnable(() -> deliverPolicySuccess(listener, adId));
            return;
        }
        if (AdRepository.getInstance().isAdReady(adId)) {
            reportBlocked(session);
            ActivityHolder.getInstance().postRunnable(() -> deliverCachedSuccess(listener, adId));
            return;
        }

        task.scheduleNext();
        markRequested(adId);

        AdRequestOptions opts3 = options;
        if (opts3 == null) {
            opts3 = new AdRequestOptions.Builder()
                    .setPlacement(PrefKeys.Placements.SECONDARY)
                    .build();
        }
        AdInstance inst = new Track.Builder(ActivityHolder.getContext(), adId)
                .setOptions(opts3)
                .build();
        inst.setLoadListener(new ForwardLoadCallback(this, adId, listener));

        inst.load();

        if (RemoteConfig.getInstance().isFlagA() && RemoteConfig.getInstance().isFlagB()) {
            if (!AdRepository.getInstance().isAdReady(PrefKeys.Fallback.ID)) {
                AdRepository.tryLoad(PrefKeys.Fallback.ID, null);
            }
        }
    }

    /**
     * Silent preload with no listener; forceLoad switches on frequency capping through
     * FrequencyCache. Example: the id's last recorded time is 30000 ms ago, and 30000 < 60000, so
     * the method returns without loading. At 61000 ms it goes on to the daily and hourly caps.
     * After shouldAllow, every skip reports to the session as blocked.
     */
    private void loadPageIfAllowed(boolean forceLoad, String adId, AdRequestOptions options) {
        if (forceLoad) {
            Long ts = FrequencyCache.companion.getLongValue(adId);
            if (ts != null && System.currentTimeMillis() - ts < 60000L) {
                return;
            }
            if (ts == null) ts = 0L;
            FrequencyCache cap = RemoteConfig.getInstance().getFrequencyCap();
            // If the last timestamp falls on today, the daily count and then the hourly count must
            // each stay below their cap. Otherwise, including a missing timestamp treated as 0,
            // the id is recorded afresh and loading continues without cap checks.
            if (ClockUtils.isToday(ts)) {
                if (cap.getCount(adId) >= cap.getMaxDaily()) return;
                int maxHour = cap.getMaxHourly();
                if (cap.getHourCount(adId) >= maxHour) return;
            } else {
                FrequencyCache.companion.record(adId);
            }
        }

        TraceSession session = new TraceSession(adId, StringDecoder3.decode("", ""));
        if (!shouldAllow(adId, session)) return;
        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                if (AdRepository.getInstance().isAdReady(id)) {
                    reportBlocked(session);
                    return;
                }
            }
        }
        if (PlaybackController.getInstance().hasFailed(adId)) {
            reportBlocked(session);
            return;
        }
        // Non-forced loads enqueue and may stop on a playable entry. Forced loads skip this step
        // and rely on isReady(adId, true).
        if (!forceLoad) {
            PlaybackController.getInstance().enqueue(adId);
            if (PlaybackController.getInstance().hasPlayable(adId)) {
                reportBlocked(session);
                return;
            }
        }
        if (AdRepository.getInstance().isReady(adId, forceLoad)) {
            reportBlocked(session);
            return;
        }
        // The fallback preload happens only on the non-forced path.
        if (!forceLoad && RemoteConfig.getInstance().isFlagA() && RemoteConfig.getInstance().isFlagB()) {
            if (!AdRepository.getInstance().isAdReady(PrefKeys.Fallback.ID)) {
                AdRepository.tryLoad(PrefKeys.Fallback.ID, null);
            }
        }
        if (forceLoad) {
            // Forced loads record an attempt before loading. QuietLoadCallback later updates the
            // counts or records a failure.
            FrequencyCache.companion.markAttempt(adId);
        }
        markRequested(adId);

        AdRequestOptions opts4 = options;
        if (opts4 == null) {
            opts4 = new AdRequestOptions.Builder()
                    .setPlacement(PrefKeys.Placements.SECONDARY)
                    .build();
        }
        AdInstance inst = new Track.Builder(ActivityHolder.getContext(), adId)
                .setOptions(opts4)
                .setTargeting(session)
                .build();
        inst.setLoadListener(new QuietLoadCallback(this, forceLoad, session));

        inst.load();
    }

    /**
     * The session is created on the caller's thread; loadPageInternal then runs on
     * ActivityHolder's executor.
     */
    public void loadPageDeferred(String adId, boolean forceLoad, AdRequestOptions options, AdFailureListener listener) {
        TraceSession session = new TraceSession(adId, StringDecoder3.decode("", ""));
        ActivityHolder.getInstance().execute(() -> loadPageInternal(adId, listener, session, forceLoad, options));
    }

    /**
     * Returns the first ready fallback ad in list order. Failing that, it returns the playback
     * controller's current item, then the repository's screen interstitial, and otherwise null.
     */
    public final Track findAnyAd() {
        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                if (AdRepository.getInstance().isAdReady(id)) {
                    return AdRepository.getInstance().getTrack(id);
                }
            }
        }
        Track ad = PlaybackController.getInstance().getCurrent();
        if (ad != null) return ad;
        ad = AdRepository.getInstance().getScreenInterstitial();
        return ad != null ? ad : null;
    }

    /**
     * Shows an ad with an inline listener that forwards its events to the bundle's AdCallback.
     * When forwardAfterFail is set, each impression records the ad's placement in FrequencyCache.
     * On close, the ad is released (destroyed, and possibly re-enqueued 1000 ms later), the
     * activity finishes, onLoaded is reported and expired entries are swept 1500 ms later. Leaving
     * the app releases the ad and continues with loadUrlWithFallback, so a fallback ad may be
     * shown next.
     */
    public void showAdInternal(AdBundle<AdInstance, AdCallback> request, boolean forwardAfterFail, Activity activity) {
        if (request == null) return;
        AdInstance base = request.getAd();
        if (base == null) return;
        String adId = base.getId();
        AdCallback extras = request.getExtrasOrNull();
        WeakReference<Activity> ref = new WeakReference<>(activity);

        base.setAdListener(new AdEventListener() {
            @Override
            public void onAdClicked() {
                ActivityHolder.getInstance().postRunnable(() -> notifyClicked(request));
            }

            @Override
            public void onAdImpressed() {
                if (forwardAfterFail) {
                    FrequencyCache.companion.record(base.getPlacement());
                }
                ActivityHolder.getInstance().postRunnable(() -> notifyImpression(request));
            }

            private void notifyImpression(AdBundle<AdInstance, AdCallback> req) {
                if (req.getExtrasOrNull() != null) {
                    req.getExtrasOrNull().onImpressed(DeviceIds.newRandomId());
                }
            }

            @Override
            public void onAdClosed() {
                // The release runs at once, so the instance is destroyed before the posted finish
                // and onLoaded run.
                closeAdAndRelease(PageLoader.this, request.getAd().getId(), request.getAd());
                ActivityHolder.getInstance().postRunnable(() -> finishAndNotifyClosed(ref, base, request));
                ActivityHolder.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRepository.getInstance().cleanExpired();
                    }
                }, 1500L);
            }

            private void finishAndNotifyClosed(WeakReference<Activity> activityRef, AdInstance instance, AdBundle<AdInstance, AdCallback> req) {
                Activity act = activityRef.get();
                if (act != null && !act.isFinishing()) {
                    act.finish();
                }
                if (req.getExtrasOrNull() != null) {
                    req.getExtrasOrNull().onLoaded(req.getAd().getId());
                }
            }

            @Override
            public void onAdError(AdError2 error) {
                ActivityHolder.getInstance().postRunnable(() -> notifyFailed(request));
            }

            private void notifyFailed(AdBundle<AdInstance, AdCallback> req) {
                if (req.getExtrasOrNull() != null) {
                    req.getExtrasOrNull().onFailed();
                }
            }

            @Override
            public void onAdLeftApp() {
                closeAdAndRelease(PageLoader.this, adId, base);
                // ref.get() is read at this moment and may already be null. forwardAfter is false
                // whatever flag the ad was shown with.
                loadUrlFromInstance(PageLoader.this, adId, false, ref.get(), extras);
            }

            private void notifyClicked(AdBundle<AdInstance, AdCallback> req) {
                if (req.getExtrasOrNull() != null) {
                    req.getExtrasOrNull().onClicked();
                }
            }
        });

        base.show();
    }

    /**
     * In display-only mode, any ad from findAnyAd counts, and it is added back into the repository
     * under its own id. Otherwise the result is true when a fallback id, a playable entry for the
     * id, the id itself or the fallback id is ready.
     */
    public boolean canShowAny(String adId) {
        if (RemoteConfig.getInstance().isDisplayOnly()) {
            Track any = findAnyAd();
            if (any != null) {
                AdRepository.getInstance().addAd(any.getId(), any);
                return true;
            }
            return false;
        }
        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                if (AdRepository.getInstance().isAdReady(id)) return true;
            }
        }
        if (PlaybackController.getInstance().hasPlayable(adId)) return true;
        if (AdRepository.getInstance().isAdReady(adId)) return true;
        return AdRepository.getInstance().isAdReady(PrefKeys.Fallback.ID);
    }

    /**
     * When restore is disabled, every repository ad is snapshotted before the open and re-added
     * afterwards, so the repository again holds every ad it held before the call. Both branches
     * open the same way.
     */
    public void loadAndRestore(String adId, boolean autoForward, AdCallback listener) {
        if (RemoteConfig.getInstance().isRestoreEnabled()) {
            openUrlSimple(adId, false, autoForward, listener);
        } else {
            List<AdSnapshot> snapshots = AdRepository.getInstance().getAllAds();
            openUrlSimple(adId, false, autoForward, listener);
            for (AdSnapshot snap : snapshots) {
                AdRepository.getInstance().addAd(snap.getId(), snap);
            }
        }
    }

    /**
     * Stamps the requested id onto the ad as its placement, then lets ActivityLauncher2 launch it.
     * Only if the launcher returns false is the ad shown here, through CacheCloseListener. An
     * empty id posts onDismissed before the ad is touched.
     */
    public final void loadTrack(String adId, Track ad, boolean forward, String refId, Activity activity, AdCallback listener) {
        if (TextUtils.isEmpty(adId)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyEmptyUrl(listener));
            return;
        }
        ad.setPlacement(adId);
        if (ActivityLauncher2.INSTANCE.launchAdWithSource(ad, forward, false, refId, listener)) {
            return;
        }
        showAdWithCallback(new AdBundle<>(ad, listener), activity);
    }

    /**
     * Background load that only reports to the session; no caller callback is involved. It stops
     * early when shouldAllow rejects the id or the id is already ready. As in the other callbacks,
     * a failure masked by an available ad reports 200.
     */
    public void prefetchWithOptions(String adId, AdRequestOptions options) {
        if (TextUtils.isEmpty(adId)) return;
        ActivityHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                TraceSession session = new TraceSession(adId, StringDecoder3.decode("", ""));
                if (!shouldAllow(adId, session)) return;
                if (AdRepository.getInstance().isAdReady(adId)) {
                    reportBlocked(session);
                    return;
                }
                markRequested(adId);
                AdRequestOptions useOptions = options;
                if (useOptions == null) {
                    useOptions = new AdRequestOptions.Builder()
                            .setPlacement(PrefKeys.Placements.SECONDARY)
                            .build();
                }
                AdInstance ad = new Track.Builder(ActivityHolder.getContext(), adId)
                        .setOptions(useOptions)
                        .setTargeting(session)
                        .build();
                ad.setLoadListener(new LoadCallback() {
                    @Override
                    public void onSuccess(String id) {
                        markFinished(id);
                        session.reportStatus(200, StringDecoder3.decode("", ""));
                    }

                    @Override
                    public void onError(String id, LoadError error) {
                        markFinished(id);
                        if (isUrlBlocked(id, true)) {
                            session.reportStatus(200, StringDecoder3.decode("", ""));
                            return;
                        }
                        if (RemoteConfig.getInstance().isFlagA() && AdRepository.getInstance().isAdReady(id)) {
                            session.reportStatus(200, StringDecoder3.decode("", ""));
                            return;
                        }
                        session.reportStatus(error.getCode(), error.getMessage());
                    }
                });
                ad.load();
            }
        });
    }

    /**
     * Gate chain whose only side effect is analytics. It returns true only when the id itself is
     * ready in the repository. Example: all gates pass, isAdReady is false and the device is
     * online, so it logs logLoad and returns false; offline it logs logNoNetwork instead.
     */
    public boolean isUrlAllowed(String adId) {
        if (TextUtils.isEmpty(adId)) return false;
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                AdAnalytics.logExcluded(adId);
                return false;
            }
        }
        if (!RemoteConfig.getInstance().isEnabled()) {
            AdAnalytics.logDisabled(adId);
            return false;
        }
        if (!SettingsCache.getInstance().isAllowed(adId)) {
            AdAnalytics.logInvalid(adId);
            return false;
        }
        if (AdRepository.getInstance().isAdReady(adId)) {
            AdAnalytics.logBlocked(adId);
            return true;
        }
        if (NetworkUtils.isOnline(ActivityHolder.getContext())) {
            AdAnalytics.logLoad(adId);
        } else {
            AdAnalytics.logNoNetwork(adId);
        }
        return false;
    }

    /**
     * Like findAnyAd, but without the screen interstitial as a last resort. loadUrlDeferred uses
     * it when secondary is enabled.
     */
    public final Track findFirstAd() {
        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                if (AdRepository.getInstance().isAdReady(id)) {
                    return AdRepository.getInstance().getTrack(id);
                }
            }
        }
        return PlaybackController.getInstance().getCurrent();
    }

    /**
     * Picks an ad, using pickBestAd when forward is true and the id's own repository track
     * otherwise, then launches or shows it. With no ad it falls through to loadUrlWithFallback.
     * flag1 is the launcher's first flag and the fallback force flag; flag2 also becomes
     * showAdInternal's forwardAfterFail.
     */
    public void openUrl(String adId, boolean forward, boolean flag1, boolean flag2, AdCallback listener) {
        if (TextUtils.isEmpty(adId)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyNotNeeded(listener));
            return;
        }
        Track ad = forward ? pickBestAd(adId) : AdRepository.getInstance().getTrack(adId);
        if (ad == null) {
            loadUrlWithFallback(adId, flag1, null, listener);
            return;
        }
        ad.setPlacement(adId);
        if (ActivityLauncher2.INSTANCE.launchAdDefault(ad, flag1, flag2, listener)) {
            return;
        }
        AdBundle<AdInstance, AdCallback> req = new AdBundle<>(ad, listener);
        showAdInternal(req, flag2, null);
    }

    /**
     * Argument order matters: flag becomes openUrl's flag2 and autoForward its flag1. Ids that
     * shouldInterceptUrl rejects go straight to the fallback path.
     */
    public void openUrlSimple(String adId, boolean flag, boolean autoForward, AdCallback listener) {
        if (shouldInterceptUrl(adId)) {
            openUrl(adId, true, autoForward, flag, listener);
        } else {
            loadUrlWithFallback(adId, flag, null, listener);
        }
    }

    /**
     * Empty ids are dropped on the caller's thread; loadPageIfAllowed runs on the executor.
     */
    public void queuePageLoad(String adId, boolean forceLoad, AdRequestOptions options) {
        if (TextUtils.isEmpty(adId)) return;
        ActivityHolder.getInstance().execute(() -> loadPageIfAllowed(forceLoad, adId, options));
    }

    /**
     * Same snapshot and restore pattern as loadAndRestore, wrapped around loadUrlSafe.
     */
    public void loadUrlFallbackSafe(String adId, AdCallback listener) {
        if (RemoteConfig.getInstance().isRestoreEnabled()) {
            loadUrlSafe(adId, listener);
        } else {
            List<AdSnapshot> snaps = AdRepository.getInstance().getAllAds();
            loadUrlSafe(adId, listener);
            for (AdSnapshot s : snaps) {
                AdRepository.getInstance().addAd(s.getId(), s);
            }
        }
    }

    /**
     * If the ad is still ready and retry is enabled, releaseActive re-enqueues the id after 1000
     * ms. The instance is destroyed in every case, after the isReady check.
     */
    public final void scheduleRelease(String adId, AdInstance clicked) {
        if (clicked.isReady() && RemoteConfig.getInstance().isRetryEnabled()) {
            ActivityHolder.getInstance().postDelayed(() -> releaseActive(adId), 1000L);
        }
        clicked.destroy();
    }

    /**
     * Same gate chain as isUrlAllowed, but availability is tested with isUrlBlocked(adId, true),
     * so a ready fallback or a playable entry also makes the result true.
     */
    @Override
    public boolean shouldInterceptUrl(String adId) {
        if (TextUtils.isEmpty(adId)) return false;
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                AdAnalytics.logExcluded(adId);
                return false;
            }
        }
        if (!RemoteConfig.getInstance().isEnabled()) {
            AdAnalytics.logDisabled(adId);
            return false;
        }
        if (!SettingsCache.getInstance().isAllowed(adId)) {
            AdAnalytics.logInvalid(adId);
            return false;
        }
        if (isUrlBlocked(adId, true)) {
            AdAnalytics.logBlocked(adId);
            return true;
        }
        if (NetworkUtils.isOnline(ActivityHolder.getContext())) {
            AdAnalytics.logLoad(adId);
        } else {
            AdAnalytics.logNoNetwork(adId);
        }
        return false;
    }

    public void prefetchSafe(String adId) {
        if (TextUtils.isEmpty(adId)) return;
        prefetchPageThrottled(adId, null);
    }

    /**
     * Returns true when an ad is available for the id. With checkFallback false, only the id's own
     * readiness counts. With it true, any ready fallback id counts first, then a playable entry or
     * the id itself. Example: fallbackIds = [x], x ready, id y not ready gives false and true
     * respectively.
     */
    public boolean isUrlBlocked(String adId, boolean checkFallback) {
        if (!checkFallback) {
            return AdRepository.getInstance().isAdReady(adId);
        }
        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                if (AdRepository.getInstance().isAdReady(id)) return true;
            }
        }
        return PlaybackController.getInstance().hasPlayable(adId)
                || AdRepository.getInstance().isAdReady(adId);
    }

    /**
     * The activity gate is repeated here so that this case posts its own notifier before
     * isUrlAllowed logs anything. A ready id is opened directly; otherwise loadUrlWithFallback may
     * still show a fallback ad or dismiss.
     */
    public void loadUrlChecked(String adId, boolean forceLoad, AdCallback listener) {
        if (TextUtils.isEmpty(adId)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyAbort(listener));
            return;
        }
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                ActivityHolder.getInstance().postRunnable(() -> notifyTooSoon(listener));
                return;
            }
        }
        if (isUrlAllowed(adId)) {
            openUrlWithCallback(adId, false, forceLoad, listener);
        } else {
            loadUrlWithFallback(adId, forceLoad, null, listener);
        }
    }

    /**
     * Collects candidates, each with a rank: 0 for fallback ids, 1 for the playback item, 2 for
     * the id's own track, 3 for that track when its metrics source is the fallback id. A non-zero
     * score puts a candidate in eligible, a zero score in options; rank 3 only ever lands in
     * options. If both lists have a pick, a score above the threshold wins outright; otherwise the
     * option wins on equal ranks and the lower rank wins on different ranks. Example: eligible
     * playback item scoring 0.4 (rank 1), optional fallback (rank 0), threshold 0.5 gives the
     * fallback.
     */
    public final Track pickBestAd(String currentId) {
        ArrayList<Pair<Integer, Track>> eligible = new ArrayList<>();
        ArrayList<Pair<Integer, Track>> options = new ArrayList<>();

        if (fallbackIds != null) {
            for (String id : fallbackIds) {
                Track ad = AdRepository.getInstance().getTrack(id);
                if (ad != null) {
                    double score = ad.getMetrics() != null ? ad.getMetrics().getScore() : 0.0;
                    if (score != 0.0) eligible.add(new Pair<>(0, ad));
                    else options.add(new Pair<>(0, ad));
                }
            }
        }

        Track active = PlaybackController.getInstance().findItem(currentId);
        if (active != null) {
            double score = active.getMetrics() != null ? active.getMetrics().getScore() : 0.0;
            if (score != 0.0) eligible.add(new Pair<>(1, active));
            else options.add(new Pair<>(1, active));
        }

        Track primary = AdRepository.getInstance().getTrack(currentId);
        if (primary != null) {
            double score = primary.getMetrics() != null ? primary.getMetrics().getScore() : 0.0;
            if (score != 0.0) eligible.add(new Pair<>(2, primary));
            else if (primary.getMetrics() != null && TextUtils.equals(primary.getMetrics().getSource(), PrefKeys.Fallback.ID)) options.add(new Pair<>(3, primary));
            else options.add(new Pair<>(2, primary));
        }

        Pair<Integer, Track> bestElig = null;
        for (Pair<Integer, Track> pair : eligible) {
            // Strict > keeps the earliest-added candidate when scores tie. Only eligible entries
            // reach this loop, so their metrics are non-null.
            if (bestElig == null || pair.second.getMetrics().getScore() > bestElig.second.getMetrics().getScore()) {
                bestElig = pair;
            }
        }

        Pair<Integer, Track> bestOpt = null;
        for (Pair<Integer, Track> pair : options) {
            // Strict < keeps the earliest-added option when ranks tie, so fallback ids keep their
            // list order.
            if (bestOpt == null || pair.first < bestOpt.first) {
                bestOpt = pair;
            }
        }

        if (bestOpt == null && bestElig == null) return null;

        Track chosen;
        if (bestOpt == null || bestElig == null) {
            chosen = bestOpt != null ? bestOpt.second : bestElig.second;
        } else {
            AdMetrics bestMetrics = bestElig.second.getMetrics();
            if (bestMetrics != null && bestMetrics.getScore() > RemoteConfig.getInstance().getScoreThreshold()) {
                chosen = bestElig.second;
                cleanupOthers(chosen, eligible, options);
                return chosen;
            }
            if (bestElig.first.equals(bestOpt.first)) {
                chosen = bestOpt.second;
            } else {
                chosen = bestElig.first < bestOpt.first ? bestElig.second : bestOpt.second;
            }
        }

        cleanupOthers(chosen, eligible, options);
        return chosen;
    }

    /**
     * Returns true when at least the cooldown has passed since the last recorded load and today's
     * count is below the daily maximum. If the last time is not today, the stored count is first
     * reset to 0. Example: cooldown 60000 ms, last load 90000 ms ago on the previous day gives
     * count 0, and the result is true whenever the maximum is above 0.
     */
    public final boolean isCooldownOver() {
        long lastTime = Clock2.getLong(PrefKeys.Throttle.LAST_TIME, 0L);
        long threshold = RemoteConfig.getInstance().getCooldownMillis();
        long elapsed = System.currentTimeMillis() - lastTime;
        if (elapsed < threshold) {
            return false;
        }
        if (!ClockUtils.isToday(lastTime)) {
            Clock2.putLong(PrefKeys.Throttle.COUNT_KEY, 0L);
        }
        long count = Clock2.getLong(PrefKeys.Throttle.COUNT_KEY, 0L);
        return count < RemoteConfig.getInstance().getMaxDailyCount();
    }

    /**
     * Mutates eligible by appending the options to it. Every candidate except the winner, compared
     * by reference, is added back to the repository under its own id.
     */
    public final void cleanupOthers(Track winner, ArrayList<Pair<Integer, Track>> eligible, ArrayList<Pair<Integer, Track>> options) {
        eligible.addAll(options);
        for (Pair<Integer, Track> pair : eligible) {
            if (pair.second != winner) {
                AdRepository.getInstance().addAd(pair.second.getId(), pair.second);
            }
        }
    }

    /**
     * Gate chain with no logging; returns true only when the id itself is ready in the repository.
     */
    public boolean canPreloadUrl(String adId) {
        if (TextUtils.isEmpty(adId)) return false;
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                return false;
            }
        }
        if (!RemoteConfig.getInstance().isEnabled()) return false;
        if (!SettingsCache.getInstance().isAllowed(adId)) return false;
        return AdRepository.getInstance().isAdReady(adId);
    }

    /**
     * Shows the ad in place, with CacheCloseListener handling its events against a weak reference
     * to the activity.
     */
    public void showAdWithCallback(AdBundle<AdInstance, AdCallback> request, Activity activity) {
        if (request == null) return;
        AdInstance track = request.getAd();
        if (track == null) return;

        final String key = track.getId();
        AdCallback forwarder = request.getExtrasOrNull();
        final WeakReference<Activity> actRef = new WeakReference<>(activity);

        track.setAdListener(new CacheCloseListener(this, forwarder, actRef, track, key));

        track.show();
    }

    /**
     * Stores the current time as the last load time and increments the count. isCooldownOver reads
     * both keys.
     */
    public final void recordLoadTime() {
        Clock2.putLong(PrefKeys.Throttle.LAST_TIME, System.currentTimeMillis());
        long count = Clock2.getLong(PrefKeys.Throttle.COUNT_KEY, 0L);
        Clock2.putLong(PrefKeys.Throttle.COUNT_KEY, count + 1L);
    }

    /**
     * Same gate chain without logging. Availability includes ready fallback ids and playable
     * entries, because checkFallback is true.
     */
    @Override
    public boolean isPageAvailable(String adId) {
        if (TextUtils.isEmpty(adId)) return false;

        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adId)) {
                return false;
            }
        }
        if (!RemoteConfig.getInstance().isEnabled()) return false;
        if (!SettingsCache.getInstance().isAllowed(adId)) return false;
        return isUrlBlocked(adId, true);
    }

    /**
     * With flag B off, the repository is refreshed. With flag B on, the fallback ad is preloaded
     * only when flag A is also on and it is not ready. With B on and A off, nothing happens.
     */
    public void syncRefreshState() {
        if (RemoteConfig.getInstance().isFlagB()) {
            if (RemoteConfig.getInstance().isFlagA()) {
                if (!AdRepository.getInstance().isAdReady(PrefKeys.Fallback.ID)) {
                    AdRepository.tryLoad(PrefKeys.Fallback.ID, null);
                }
            }
        } else {
            AdRepository.getInstance().refreshAll();
        }
    }

    /**
     * Unlike CacheCloseListener, this listener runs the callback before finishing the activity,
     * and closing neither releases the ad nor sweeps the cache.
     */
    public void showAdFromRequest(AdBundle<AdInstance, AdCallback> request, Activity activity) {
        if (request == null) return;
        AdInstance inst = request.getAd();
        if (inst == null) return;

        final String trackingId = inst.getId();
        final AdCallback cb = request.getExtrasOrNull();
        final WeakReference<Activity> ref = new WeakReference<>(activity);
        inst.setAdListener(new AdEventListener() {

            @Override
            public void onAdClicked() {
                ActivityHolder.getInstance().postRunnable(() -> notifyClick2(cb));
            }

            private void notifyClick2(AdCallback callback) {
                if (callback != null) {
                    callback.onClicked();
                }
            }

            @Override
            public void onAdClosed() {
                ActivityHolder.getInstance().postRunnable(() -> notifyAndFinish1(cb, trackingId, ref, inst));
            }

            private void notifyAndFinish1(AdCallback callback, String targetUrl, WeakReference<Activity> activityRef, AdInstance instance) {
                if (callback != null) {
                    callback.onLoaded(targetUrl);
                }
                Activity host = activityRef.get();
                if (host != null && !host.isFinishing()) {
                    host.finish();
                }
            }

            @Override
            public void onAdImpressed() {
                ActivityHolder.getInstance().postRunnable(() -> notifyImpression2(cb));
            }

            private void notifyImpression2(AdCallback callback) {
                if (callback != null) {
                    callback.onImpressed(DeviceIds.newRandomId());
                }
            }

            @Override
            public void onAdError(AdError2 error) {
                ActivityHolder.getInstance().postRunnable(() -> notifyFailed2(cb));
            }

            private void notifyFailed2(AdCallback callback) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onAdLeftApp() {
                ActivityHolder.getInstance().postRunnable(() -> finishOnCancel(cb, ref, inst));
            }

            private void finishOnCancel(AdCallback callback, WeakReference<Activity> activityRef, AdInstance instance) {
                if (callback != null) {
                    callback.onDismissed();
                }
                Activity host = activityRef.get();
                if (host != null && !host.isFinishing()) {
                    host.finish();
                }
            }
        });
        inst.show();
    }

    /**
     * Show path used when the id itself has no ad. The order is: an empty or disallowed id gets
     * onDismissed, then expired entries are swept, then with flag A the fallback id's track is
     * taken. In display-only mode any ad from findAnyAd is shown first; otherwise the fallback
     * track is shown with the fallback id as its source. Failing those, and if fallback is
     * enabled, a fresh instance for Fallback.NAME is loaded and shown on success. Otherwise the
     * callback gets onDismissed and the activity finishes.
     */
    public final void loadUrlWithFallback(String targetUrl, boolean force, Activity activity, AdCallback callback) {
        if (TextUtils.isEmpty(targetUrl)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyEmpty(callback));
            return;
        }
        if (!shouldAllow(targetUrl, null)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyNotAvailable(callback));
            return;
        }
        AdRepository.getInstance().cleanExpired();

        Track whatsAd = null;
        if (RemoteConfig.getInstance().isFlagA()) {
            whatsAd = AdRepository.getInstance().getTrack(PrefKeys.Fallback.ID);
        }

        // display-only path first if configured
        if (RemoteConfig.getInstance().isDisplayOnly()) {
            Track foundAny = findAnyAd();
            if (foundAny != null) {
                if (whatsAd != null) {
                    // A different ad is being shown, so the fallback track read above is added
                    // back under the fallback id.
                    AdRepository.getInstance().addAd(PrefKeys.Fallback.ID, whatsAd);
                }
                loadTrack(targetUrl, foundAny, force, null, activity, callback);
                return;
            }
        }

        if (whatsAd != null) {
            loadTrack(targetUrl, whatsAd, force, PrefKeys.Fallback.ID, activity, callback);
            return;
        }
        if (RemoteConfig.getInstance().isFallbackEnabled()) {
            TraceSession session = new TraceSession(PrefKeys.Fallback.NAME, StringDecoder3.decode("", ""));
            AdInstance instance = new Track.Builder(ActivityHolder.getContext(), PrefKeys.Fallback.NAME)
                    .setOptions(new AdRequestOptions.Builder().build())
                    .setTargeting(session)
                    .build();
            final WeakReference<Activity> ref = new WeakReference<>(activity);
            instance.setLoadListener(new LoadCallback() {

                @Override
                public void onSuccess(String id) {
                    // The loaded ad is read from the repository by name rather than from the load
                    // instance. If it is absent, only a debug log is written and the callback is
                    // not notified.
                    Track track = AdRepository.getInstance().getTrack(PrefKeys.Fallback.NAME);
                    if (track == null) {
                        Log.d(StringDecoder3.decode("", ""), StringDecoder3.decode("", "") + PrefKeys.Fallback.NAME);
                        return;
                    }
                    track.setPlacement(targetUrl);
                    if (ActivityLauncher2.INSTANCE.launchAdWithSource(track, force, false, PrefKeys.Fallback.NAME, callback)) {
                        return;
                    }
                    AdBundle<AdInstance, AdCallback> request = new AdBundle<>(track, callback);
                    showAdFromRequest(request, null);
                }

                @Override
                public void onError(String id, LoadError error) {
                    ActivityHolder.getInstance().postRunnable(() -> notifyDone(callback, ref, id));
                }

                private void notifyDone(AdCallback cb, WeakReference<Activity> activityRef, String id) {
                    // The activity is finished only when a callback exists; with a null callback
                    // it stays open.
                    if (cb != null) {
                        cb.onDismissed();
                        Activity active = activityRef.get();
                        if (active != null && !active.isFinishing()) {
                            active.finish();
                        }
                    }
                }
            });
            instance.load();
        } else {
            ActivityHolder.getInstance().postRunnable(() -> notifyAndFinish(callback, activity, targetUrl));
        }
    }

    /**
     * Throttled show of an ad that is already loaded; nothing is loaded here. After the gate chain
     * and isCooldownOver, it shows findFirstAd when secondary is enabled, or findAnyAd otherwise,
     * with the fallback id as source, then calls recordLoadTime. With no ad it posts onDismissed.
     */
    public void loadUrlDeferred(String name, boolean forwardAfter, AdCallback callback) {
        if (TextUtils.isEmpty(name)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyEmptyDeferred(callback));
            return;
        }
        if (ActivityHolder.getInstance().getCurrentActivity() != null) {
            if (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(name)) {
                ActivityHolder.getInstance().postRunnable(() -> notifyExcludedDeferred(callback));
                return;
            }
        }
        if (!RemoteConfig.getInstance().isEnabled()) {
            ActivityHolder.getInstance().postRunnable(() -> notifyDisabledDeferred(callback));
            return;
        }
        if (!SettingsCache.getInstance().isAllowed(name)) {
            ActivityHolder.getInstance().postRunnable(() -> notifyInvalidDeferred(callback));
            return;
        }
        if (!isCooldownOver()) {
            ActivityHolder.getInstance().postRunnable(() -> notifyThrottled(callback));
            return;
        }
        Track toShow = RemoteConfig.getInstance().isSecondaryEnabled() ? findFirstAd() : findAnyAd();
        if (toShow != null) {
            AdAnalytics.logBlocked(name);
            loadTrack(name, toShow, forwardAfter, PrefKeys.Fallback.ID, null, callback);
            // The time and count are recorded after the launch or show whatever its outcome, which
            // advances the cooldown.
            recordLoadTime();
        } else {
            ActivityHolder.getInstance().postRunnable(() -> notifyNoAdUnit(callback));
        }
    }

    /**
     * Same snapshot and restore pattern as loadAndRestore, wrapped around openUrl.
     */
    public void openUrlAndRestore(String adId, boolean forceLoad, boolean autoForward, boolean forwardListener, AdCallback listener) {
        if (RemoteConfig.getInstance().isRestoreEnabled()) {
            openUrl(adId, forceLoad, autoForward, forwardListener, listener);
        } else {
            List<AdSnapshot> snaps = AdRepository.getInstance().getAllAds();
            openUrl(adId, forceLoad, autoForward, forwardListener, listener);
            for (AdSnapshot s : snaps) {
                AdRepository.getInstance().addAd(s.getId(), s);
            }
        }
    }

    /**
     * Loads through loadPageDeferred with PRIMARY placement and the given delay set in the request
     * options.
     */
    public void loadPageWithDelay(String adId, boolean forceLoad, long delay, AdFailureListener listener) {
        AdRequestOptions opts = new AdRequestOptions.Builder()
                .setDelay(delay)
                .setPlacement(PrefKeys.Placements.PRIMARY)
                .build();
        loadPageDeferred(adId, forceLoad, opts, listener);
    }

    public void loadPageAsync(String adId, boolean forceLoad, boolean autoForward, AdRequestOptions options, AdCallback listener) {
        ActivityHolder.getInstance().execute(() -> loadPageFull(adId, listener, forceLoad, autoForward, options));
    }

    public void prefetchPageThrottled(String adId, AdRequestOptions options) {
        queuePageLoad(adId, false, options);
    }

    public void prefetchPage(String adId) {
        prefetchWithOptions(adId, null);
    }

    public void loadPageSimple(String adId, boolean forceLoad, AdRequestOptions options, AdCallback listener) {
        loadPageAsync(adId, forceLoad, false, options, listener);
    }

    /**
     * Maps autoForward to openUrl's forward and forwardListener to its flag1; flag2 is always
     * false here.
     */
    public void loadUrlNoRestore(String adId, boolean autoForward, boolean forwardListener, AdCallback listener) {
        openUrlAndRestore(adId, autoForward, forwardListener, false, listener);
    }

    /**
     * fetchPageWithResult feeds the delay set here to its PollTask.
     */
    public void loadPageWithTimeoutResult(String adId, long timeoutMs, AdFailureListener listener) {
        AdRequestOptions opts = new AdRequestOptions.Builder()
                .setDelay(timeoutMs)
                .setPlacement(PrefKeys.Placements.SECONDARY)
                .build();
        queuePageLoadWithResult(adId, opts, listener);
    }

    public void loadUrlDeferredSimple(String adId, AdCallback listener) {
        loadUrlDeferred(adId, false, listener);
    }

    public void loadUrlSimpleAlias(String adId, boolean allowFallback, AdCallback listener) {
        openUrlSimple(adId, allowFallback, false, listener);
    }

    public void loadAdPersist(String adId, AdCallback listener) {
        AdLoader2.getInstance().loadAd(true, adId, listener);
    }

    public void loadAdTransient(String adId, AdCallback listener) {
        AdLoader2.getInstance().loadAd(false, adId, listener);
    }

    public void loadPageAfterTimeout(String adId, boolean forceLoad, long delayMs, AdCallback listener) {
        AdRequestOptions opts = new AdRequestOptions.Builder()
                .setDelay(delayMs)
                .setPlacement(PrefKeys.Placements.PRIMARY)
                .build();
        loadPageAsync(adId, forceLoad, false, opts, listener);
    }

    public void loadUrlSafe(String adId, AdCallback listener) {
        loadUrlChecked(adId, false, listener);
    }

    public void loadUrlNoFlags(String adId, boolean flag1, AdCallback listener) {
        loadUrlNoRestore(adId, flag1, false, listener);
    }

    public void loadUrlWithCallback(String adId, boolean flag1, AdCallback listener) {
        openUrlWithCallback(adId, flag1, false, listener);
    }

    public void enableAutoRefresh() {
        AdLoader2.getInstance().setAutoRefresh(true);
    }

    public void queuePageLoadWithResult(String adId, AdRequestOptions options, AdFailureListener listener) {
        ActivityHolder.getInstance().execute(() -> fetchPageWithResult(adId, options, listener));
    }

    public void loadUrlBasic(String adId, AdCallback listener) {
        loadUrlSimpleAlias(adId, false, listener);
    }

    public void openUrlWithCallback(String adId, boolean forward, boolean forwardListener, AdCallback listener) {
        openUrl(adId, forward, forwardListener, false, listener);
    }

    public void disableAutoRefresh() {
        AdLoader2.getInstance().setAutoRefresh(false);
    }

    /**
     * Each notifier in this group that takes an AdCallback sends only onDismissed, whatever case
     * it is named for. The AdFailureListener ones call onSuccess or onError with the id. Callers
     * post them through postRunnable.
     */
    public static void notifyDisabledDeferred(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void deliverCachedSuccess(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onSuccess(targetUrl);
        }
    }

    public static void deliverSuccess(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onSuccess(targetUrl);
        }
    }

    public static void deliverError(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }

    public static void notifyAbort(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyEmptyUrl(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyNotAvailable(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void deliverEmptyError(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }

    public static void notifyThrottled(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyCancelled(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyEmpty(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyNoAd(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    /**
     * Used by fetchPageWithResult when the playback controller reports the id as failed.
     */
    public static void deliverFallbackSuccess(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onSuccess(targetUrl);
        }
    }

    public static void notifyExcludedDeferred(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void deliverDisabledError(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }

    public static void notifyNoUrl(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void deliverBlockedError(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }

    public static void notifyNotNeeded(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void deliverNotAllowed(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }

    public static void notifyDenied(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyNoAdUnit(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void deliverExcludedError(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }

    public static void deliverPolicySuccess(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onSuccess(targetUrl);
        }
    }

    /**
     * Static bridge the inline show listener uses to reach scheduleRelease.
     */
    public static void closeAdAndRelease(PageLoader loader, String clickedTrackingUrl, AdInstance clicked) {
        loader.scheduleRelease(clickedTrackingUrl, clicked);
    }

    public static void notifyTooSoon(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyEmptyDeferred(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyNotInitialized(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    public static void notifyInvalidDeferred(AdCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    /**
     * Static bridge that PageLoadCallback and showAdInternal use to reach loadUrlWithFallback.
     */
    public static void loadUrlFromInstance(PageLoader loader, String rawUrl, boolean forwardAfter, Activity activity, AdCallback adCallback) {
        loader.loadUrlWithFallback(rawUrl, forwardAfter, activity, adCallback);
    }

    /**
     * Posted by loadPageInternal when the device is offline.
     */
    public static void deliverNetworkError(AdFailureListener listener, String targetUrl) {
        if (listener != null) {
            listener.onError(targetUrl);
        }
    }
}
