/*
 * Keeps loaded ads in a two-level cache keyed by the pair that SettingsCache returns for a URL,
 * and starts the ad loads around it. The cache is read and changed while holding a lock on the map
 * itself, and the availability check drops stale ads from the head of each list, so asking whether
 * an ad is ready also prunes the list. Three flows driven by remote config (loadRewardedAd,
 * loadNativeAd, preloadAd) run on the UI thread and pass a chain of gates. Each counts attempts on
 * its CacheEntry, stops for the day once the count passes the entry's limit, and retries itself
 * with a delay that grows with the count. The main placement has its own retry chain,
 * scheduleLoadCheck followed by scheduleRetry, guarded by the scheduled and dailyLimitReached
 * flags. Loads that fail with one specific error code are parked in pendingLoaders for
 * preloadPending to replay.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import evlenia.BrowserConstants2.AdKeys;
import evlenia.BrowserConstants2.AdTypes;
import evlenia.BrowserConstants2.DailyTags;
import evlenia.BrowserConstants2.SlotKeys;
import evlenia.BrowserConstants2.SlotValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

public final class AdRepository implements AdSource {

    public static final String primaryKey = StringDecoder3.decode("", "");
    public static final String secondaryKey = StringDecoder3.decode("", "");
    public static final String timestampKey = StringDecoder3.decode("", "");
    /**
     * Ten is also the number of loads that scheduleRetry makes, with stepMillis at 5000, before it
     * gives up for the day.
     */
    public static final int maxRetries = 10;
    /**
     * Step added to the scheduleRetry delay after each failure, and the multiplier that turns an
     * attempt count into a retry delay in the three load flows.
     */
    public static final long stepMillis = 5000;
    public static final boolean debug = false;
    /**
     * Written once under the class lock in getInstance; volatile, so a thread that reads it as
     * non-null also sees the fully built object.
     */
    public static volatile AdRepository instance;
    /**
     * Loaders that failed with the RequestFactory.methodKey29 error code, waiting for
     * preloadPending to replay them; access is guarded by locking on the list itself.
     */
    public final List<PendingLoader> pendingLoaders = new ArrayList<>();
    /**
     * Last load time per URL in elapsedRealtime milliseconds, read by isRecentlyRequested; the
     * load callbacks overwrite it with 0 once a load settles.
     */
    public final Map<String, Long> lastRequestTimes = new ConcurrentHashMap<>();
    /**
     * Placement (pair.first) to second key (pair.second) to a list used front first: takeAd and
     * hasAvailableAd work on index 0 and addAd appends, so the oldest ad is handed out first.
     */
    public final Map<String, Map<String, ArrayList<AdSnapshot>>> cache = new ConcurrentHashMap<>();
    /**
     * Starts one step below zero, so the first scheduleRetry waits 0 ms and the first failure
     * raises it to 0; that gives two immediate attempts before the delay starts to grow.
     */
    public final AtomicLong backoffMillis = new AtomicLong(-stepMillis);
    /**
     * True while a main placement retry chain is running; scheduleLoadCheck won't start another,
     * and only a successful load or an exhausted budget clears it.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    /**
     * Starts true when the stored timestamp falls on today, so after a restart no main placement
     * retry chain runs for the rest of that day.
     */
    public final AtomicBoolean dailyLimitReached = new AtomicBoolean(ClockUtils.isToday(PrefsHelper.getLong(StringDecoder3.decode("", ""), 0L)));
    /**
     * Taken only with tryLock in scheduleLoadCheck, so an overlapping check is dropped rather than
     * made to wait.
     */
    public ReentrantLock lock = new ReentrantLock();

    /**
     * Builds the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static AdRepository getInstance() {
        if (instance == null) {
            synchronized (AdRepository.class) {
                if (instance == null) {
                    instance = new AdRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the URL to an alias and then to a configured type. Returns false, without loading,
     * for a null URL, an empty alias, a banner type, or an alias that itself equals
     * AdTypes.typeInterstitial; otherwise returns what loadInterstitial returns, which is true
     * once the load has started.
     */
    public static boolean tryLoad(String url, AdRequestOptions options) {
        if (url == null) {
            return false;
        }
        String alias = SettingsCache.getInstance().getFirstPart(url);
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        String type = ConfigReader.getInstance().getParsedValue(alias);
        if (AdTypes.typeBanner.equals(type)) {
            return false;
        }
        return !AdTypes.typeInterstitial.equals(alias) && AdRepository.getInstance().loadInterstitial(url, type, options);
    }

    /**
     * Returns the head ad of the URL's list: consume true removes it, false leaves it in place.
     * Either way the ad is marked used with the URL. Null when the URL has no pair or no available
     * ad.
     */
    public AdSnapshot takeAd(String url, boolean consume) {
        synchronized (cache) {
            Pair<String, String> pair = SettingsCache.getInstance().getPair(url);
            if (pair == null) {
                return null;
            }
            // Must come before the get or remove below: it discards unavailable ads at the head
            // and returns true only when the list exists, is non-empty and its head is available.
            if (hasAvailable(url, pair)) {
                AdSnapshot ad = consume ?
                        cache.get(pair.first).get(getSecondKey(url, pair)).remove(0) :
                        cache.get(pair.first).get(getSecondKey(url, pair)).get(0);
                if (ad != null) {
                    ad.markUsed(url);
                }
                return ad;
            }
            return null;
        }
    }

    /**
     * Goes through getAd, which consumes the head ad; if that ad is not a Track it has still been
     * taken out of the cache and null is returned.
     */
    public Track getTrack(String url) {
        AdSnapshot adBase = getAd(url);
        return adBase != null && adBase instanceof Track ?
                (Track) adBase : null;
    }

    /**
     * Appends the ad to the list for the URL's pair, building the inner map and list on first use.
     * An ad already in the list (by equals) is not added again, and only a real addition releases
     * the AttemptThrottle slot for the second key. An empty URL, a null ad or a URL with no pair
     * is ignored.
     */
    public void addAd(String url, AdSnapshot ad) {
        synchronized (cache) {
            if (!TextUtils.isEmpty(url) && ad != null) {
                Pair<String, String> pair = SettingsCache.getInstance().getPair(url);
                if (pair == null) {
                    return;
                }
                if (!cache.containsKey(pair.first) || cache.get(pair.first) == null) {
                    cache.put(pair.first, new HashMap<>());
                }
                Map<String, ArrayList<AdSnapshot>> bannerEntry = cache.get(pair.first);
                if (!bannerEntry.containsKey(getSecondKey(url, pair)) || bannerEntry.get(getSecondKey(url, pair)) == null) {
                    bannerEntry.put(getSecondKey(url, pair), new ArrayList<>());
                }
                if (!bannerEntry.get(getSecondKey(url, pair)).contains(ad)) {
                    bannerEntry.get(getSecondKey(url, pair)).add(ad);
                    AttemptThrottle.getInstance().release(BrowserSession.getContext(),
                            getSecondKey(url, pair));
                }
            }
        }
    }

    /**
     * Reports false when there is no context, before looking at the cache. The check runs through
     * hasAvailableAd, so asking also discards unavailable ads at the front of the list;
     * checkActive true keeps this call from scheduling a main placement reload.
     */
    public boolean isReady(String url, boolean checkActive) {
        Context context = BrowserSession.getContext();
        if (context == null) {
            return false;
        }
        boolean ready = false;
        synchronized (cache) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Pair<String, String> pair = SettingsCache.getInstance().getPair(url);
            if (pair != null && hasAvailableAd(url, checkActive, pair)) {
                ready = true;
            }
            return ready;
        }
    }

    /**
     * The URL argument is not used; the second key is always pair.second.
     */
    public final String getSecondKey(String url, Pair<String, String> pair) {
        return pair.second;
    }

    /**
     * Passes checkActive false, so an expired main placement ad found during the check may
     * schedule a load check.
     */
    public final boolean hasAvailable(String url, Pair<String, String> pair) {
        return hasAvailableAd(url, false, pair);
    }

    // Drops unavailable ads from the front of the list; an expired main placement ad triggers a reload check.
    public final boolean hasAvailableAd(String url, boolean checkActive, Pair<String, String> pair) {
        // Callers hold the cache lock, which this method relies on because it removes entries.
        // Example: a list [used ad, expired main-placement ad, fresh ad] loses its first two
        // entries, and the method returns true at the fresh one without scheduling anything,
        // because the expired flag is only acted on after the loop has emptied the list.
        if (cache.containsKey(pair.first) && cache.get(pair.first) != null) {
            boolean expired = false;
            Map<String, ArrayList<AdSnapshot>> bannerEntry = cache.get(pair.first);
            if (bannerEntry.containsKey(getSecondKey(url, pair)) && bannerEntry.get(getSecondKey(url, pair)) != null &&
                    !bannerEntry.get(getSecondKey(url, pair)).isEmpty()) {
                while (bannerEntry.get(getSecondKey(url, pair)).size() > 0) {
                    AdSnapshot adBase = bannerEntry.get(getSecondKey(url, pair)).get(0);
                    if (adBase.isAvailable()) {
                        return true;
                    }
                    bannerEntry.get(getSecondKey(url, pair)).remove(0);
                    if (adBase.isExpired()) {
                        if (BrowserConstants2.MainPlacement.placementId.equals(adBase.getPlacement())) {
                            expired = true;
                        }
                    }
                }
            }
            // A reload is skipped in low-power state and when the caller passed checkActive.
            if (expired) {
                if (!AppState.getInstance().isLowPower()) {
                    if (!checkActive) {
                        scheduleLoadCheck();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Peeks without removing: returns the first available ad across all second-key lists of the
     * placement. The inner map is a HashMap, so when several lists hold available ads, which one
     * is returned is not fixed.
     */
    @Nullable
    public final AdSnapshot getFirstAvailable(String placement) {
        // Unknown screens map to the empty literal.
        if (placement == "") {
            return null;
        }
        synchronized (cache) {
            Map<String, ArrayList<AdSnapshot>> bannerEntry = cache.get(placement);
            if (bannerEntry == null || bannerEntry.isEmpty()) {
                return null;
            }
            for (String secondKey : bannerEntry.keySet()) {
                ArrayList<AdSnapshot> list = bannerEntry.get(secondKey);
                if (list == null || list.isEmpty()) {
                    continue;
                }
                for (AdSnapshot adBase : list) {
                    if (adBase.isAvailable()) {
                        return adBase;
                    }
                }
            }
            return null;
        }
    }

    private volatile boolean showing;

    /** True while an ad of the cache is on screen. */
    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /** Drops the ads that are used, closed or past their time. */
    public void cleanExpired() {
        synchronized (cache) {
            for (Map<String, ArrayList<AdSnapshot>> byKey : cache.values()) {
                for (ArrayList<AdSnapshot> list : byKey.values()) {
                    // An explicit Iterator is used because removing through the list inside a
                    // for-each loop would throw ConcurrentModificationException; each dropped ad
                    // is destroyed before it leaves the list.
                    Iterator<AdSnapshot> it = list.iterator();
                    while (it.hasNext()) {
                        AdSnapshot ad = it.next();
                        if (!ad.isAvailable()) {
                            ad.destroy();
                            it.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Locks the same list that preloadPending iterates, so an addition waits until a replay has
     * finished.
     */
    public void addPendingLoader(PendingLoader loader) {
        synchronized (pendingLoaders) {
            if (pendingLoaders != null) {
                pendingLoaders.add(loader);
            }
        }
    }

    /**
     * Collects the keyword-matching ads of two placements chosen by the current screen and returns
     * them together, removing them from the cache. slotA gives banner1 then interstitial1, and
     * slotB gives native1 then native2. slotC, slotD and slotE have no first placement and give
     * banner2, interstitial3 or rewarded1 alone. Any other screen gives an empty list.
     */
    public List<AdSnapshot> getAllAds() {
        String screen = AdGate.currentScreen();
        String placement = screen.equals(SlotKeys.slotA) ?
                SlotValues.banner1 : screen.equals(SlotKeys.slotB) ?
                SlotValues.native1 : "";
        List<AdSnapshot> list = collectAds(placement);
        String currentScreen = AdGate.currentScreen();
        List<AdSnapshot> user = collectAds(currentScreen.equals(SlotKeys.slotA) ?
                SlotValues.interstitial1 : currentScreen.equals(SlotKeys.slotC) ?
                SlotValues.banner2 : currentScreen.equals(SlotKeys.slotD) ?
                SlotValues.interstitial3 : currentScreen.equals(SlotKeys.slotE) ?
                SlotValues.rewarded1 : currentScreen.equals(SlotKeys.slotB) ?
                SlotValues.native2 : placement);
        // collectAds returns null for an empty or unknown placement, so a new list replaces a null
        // first result before the second result is appended.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (user != null) {
            list.addAll(user);
        }
        return list;
    }

    // Moves available ads whose response text contains one of the keywords out of the cache.
    @Nullable
    public final List<AdSnapshot> collectAds(String placement) {
        if (placement == "") {
            return null;
        }
        // Null is returned only for an empty placement or one with no entries; a placement whose
        // lists hold no match gives an empty list.
        ArrayList<AdSnapshot> list = new ArrayList<>();
        synchronized (cache) {
            Map<String, ArrayList<AdSnapshot>> bannerEntry = cache.get(placement);
            if (bannerEntry == null || bannerEntry.isEmpty()) {
                return null;
            }
            for (String secondKey : bannerEntry.keySet()) {
                ArrayList<AdSnapshot> adList = bannerEntry.get(secondKey);
                List<AdSnapshot> toRemove = new ArrayList<>();
                if (adList != null && !adList.isEmpty()) {
                    for (AdSnapshot ad : adList) {
                        if (!ad.isAvailable() ||
                                ad.getResponse() == null ||
                                ad.getResponse().getText() == null) {
                            continue;
                        }
                        // The text is lowercased with Locale.ROOT before each search, so the
                        // device language can't change the lowercase mapping; a match on any one
                        // of the three keywords is enough.
                        if (ad.getResponse().getText().toLowerCase(Locale.ROOT).contains(StringDecoder3.decode("", "")) ||
                                ad.getResponse().getText().toLowerCase(Locale.ROOT).contains(StringDecoder3.decode("", "")) ||
                                ad.getResponse().getText().toLowerCase(Locale.ROOT).contains(StringDecoder3.decode("", ""))) {
                            list.add(ad);
                            // Removal waits for removeAll after the loop, because removing from
                            // adList inside the for-each would throw
                            // ConcurrentModificationException.
                            toRemove.add(ad);
                        }
                    }
                }
                adList.removeAll(toRemove);
            }
            return list;
        }
    }

    /**
     * On the UI thread, loads the unit of the primary remote-config entry as a Track, after a
     * chain of gates: a blocked activity, an entry that is not ready, a UrlGate refusal, no
     * connection, a blocked key that already has an ad, a failed or playable PlaybackController
     * state, the daily tag, the attempt limit, and an ad already cached. The retries posted from
     * onError pass force true; on each bail-out a forced run clears the pending mark that the
     * first, unforced run set before loading.
     */
    public void loadRewardedAd(boolean force) {
        BrowserSession.getInstance().runOnUi(new Runnable() {
            @Override
            public void run() {
                TraceSession payload = null;
                try {
                    CacheEntry enhancer = RemoteConfig.getInstance().getPrimaryEntry();
                    String key = enhancer.getUrl();
                    payload = new TraceSession(key, StringDecoder3.decode("", ""));
                    AdGate pending = UrlGate.getInstance();
                    if (AdGate.isActivityBlocked(BrowserSession.getInstance().getActivity())) {
                        if (force && !TextUtils.isEmpty(key)) {
                            pending.clearPending(key);
                        }
                        return;
                    }
                    if (!enhancer.isReady()) {
                        if (force) {
                            pending.clearPending(key);
                        }
                        return;
                    }
                    // The remaining gates, acquire and the load setup run while holding the
                    // entry's monitor, so the count check and acquire happen together for any
                    // thread that uses the same entry.
                    synchronized (enhancer) {
                        if (!UrlGate.getInstance().canLoad(key, payload)) {
                            if (force) {
                                pending.clearPending(key);
                            }
                            return;
                        }
                        if (!AppState.getInstance().isConnected()) {
                            if (force) {
                                pending.clearPending(key);
                            }
                            return;
                        }
                        // If any of UrlGate's blocked keys already has a ready ad, this run stops
                        // and resets the attempt count.
                        List<String> blocked = UrlGate.getInstance().blockedKeys;
                        if (blocked != null) {
                            for (String k : blocked) {
                                if (isAdReady(k)) {
                                    if (force) {
                                        pending.clearPending(key);
                                    }
                                    enhancer.resetRefCount();
                                    return;
                                }
                            }
                        }
                        if (PlaybackController.getInstance().hasFailed(key)) {
                            if (force) {
                                pending.clearPending(key);
                            }
                            enhancer.resetRefCount();
                            return;
                        }
                        // The key is queued with PlaybackController only when it holds nothing;
                        // the playable check that follows may then stop the run.
                        if (!PlaybackController.getInstance().hasItems()) {
                            PlaybackController.getInstance().enqueue(key);
                        }
                        if (PlaybackController.getInstance().hasPlayable(key)) {
                            if (force) {
                                pending.clearPending(key);
                            }
                            enhancer.resetRefCount();
                            return;
                        }
                        // Once the attempt limit is passed, CacheEntry stores today's date string
                        // under the tag; while the stored value matches today, the flow stops and
                        // keeps the entry pinned.
                        if (TextUtils.equals(CacheEntry.Companion.load(DailyTags.dailyTagA), ClockUtils.todayString())) {
                            if (force) {
                                pending.clearPending(key);
                            }
                            enhancer.setPinned(true);
                            return;
                        }
                        // Reaching this point with pinned set means the stored tag is no longer
                        // today's, so a new day has started: the pin is dropped and the count
                        // reset.
                        if (enhancer.getPinned()) {
                            enhancer.setPinned(false);
                            enhancer.resetRefCount();
                        }
                        // Strictly greater: with a limit of 5, a count of 5 still loads, and a
                        // count of 6 stores the tag and stops for the day.
                        if (enhancer.getRefCount().get() > enhancer.getLimit()) {
                            CacheEntry.Companion.store(DailyTags.dailyTagA);
                            enhancer.setPinned(true);
                            if (force) {
                                pending.clearPending(key);
                            }
                            return;
                        }
                        // An unforced run proceeds only when the key isn't already queued, so
                        // repeated refreshAll calls don't stack loads; a forced retry skips this
                        // check because its own first run put the key in the queue.
                        if (force || !UrlGate.getInstance().isQueued(key)) {
                            if (AdRepository.getInstance().isAdReady(key)) {
                                enhancer.resetRefCount();
                                if (force) {
                                    pending.clearPending(key);
                                }
                                return;
                            }
                            // The retry delay in onError is computed from the count as it stands
                            // after this acquire.
                            enhancer.acquire();
                            if (!force) {
                                UrlGate.getInstance().markPending(key);
                            }
                            Track loader = new Track.Builder(BrowserSession.getContext(), key)
                                    .setOptions(new AdRequestOptions.Builder().setTargeting(BrowserConstants2.Defaults.defaultTargeting).build())
                                    .setTargeting(payload).build();
                            loader.setListener(new LoadCallback() {
                                @Override
                                public void onSuccess(String placement) {
                                    pending.clearPending(placement);
                                    enhancer.resetRefCount();
                                }

                                @Override
                                public void onError(String placement, LoadError code) {
                                    // When UrlGate says to stop retrying, the count and the
                                    // pending mark are cleared and no retry is posted.
                                    if (UrlGate.getInstance().shouldStopRetrying(placement, true)) {
                                        enhancer.resetRefCount();
                                        pending.clearPending(placement);
                                        return;
                                    }
                                    // The delay grows by stepMillis per counted attempt and has a
                                    // floor of zero: a count of 1 retries at once, and a count of
                                    // 3 retries after 10000 ms.
                                    Long what = Math.max(0L, (enhancer.getRefCount().get() - 1) * stepMillis);
                                    BrowserSession.getInstance().postDelayedTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadRewardedAd(true);
                                        }
                                    }, what);
                                }
                            });
                            loader.load();
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the flow is caught here. It is reported with the
                    // RequestFactory.methodKey21 status only if the TraceSession was already
                    // built; an exception before that point is dropped without a report.
                    if (payload != null) {
                        payload.reportStatus(Integer.valueOf(RequestFactory.methodKey21), e.toString());
                    }
                }
            }
        });
    }

    /**
     * Only URLs that SettingsCache can split into a pair are recorded; other URLs never get an
     * entry, so this class never throttles them.
     */
    public final void recordRequestTime(String url, Long time) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Pair<String, String> pair = SettingsCache.getInstance().getPair(url);
        if (pair == null) {
            return;
        }
        lastRequestTimes.put(url, time);
    }

    /**
     * Starts a Track load of the given type and returns true once it has started; returns false
     * only for an empty URL. The main placement is kept out of UrlGate's pending set, here and in
     * both callbacks.
     */
    public boolean loadInterstitial(String url, String type, AdRequestOptions options) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!TextUtils.equals(BrowserConstants2.MainPlacement.placementId, url)) {
            UrlGate.getInstance().markPending(url);
        }
        Track ad = new Track.Builder(url)
                .setAdType(type)
                .setOptions(options == null ?
                        new AdRequestOptions.Builder().setTargeting(BrowserConstants2.Defaults.defaultTargeting).build() : options).build();
        ad.setListener(new LoadCallback() {
            @Override
            public void onSuccess(String placement) {
                if (!TextUtils.equals(BrowserConstants2.MainPlacement.placementId, placement)) {
                    UrlGate.getInstance().clearPending(placement);
                }
                // Writing 0 instead of the real time means isRecentlyRequested counts the window
                // from elapsed-realtime zero, so unless the device booted within the expiry, the
                // URL is no longer held back once the load settles.
                markRequested(placement, 0L);
            }

            @Override
            public void onError(String placement, LoadError code) {
                if (!TextUtils.equals(BrowserConstants2.MainPlacement.placementId, placement)) {
                    UrlGate.getInstance().clearPending(placement);
                }
                // Loads that fail with this error code are parked, and preloadPending replays them
                // later.
                if (RequestFactory.methodKey29.equals(code.getCode())) {
                    addPendingLoader(ad);
                }
                markRequested(placement, 0L);
            }
        });
        ad.load();
        // The time is stamped right after load() starts, so loadBanner, loadAll and showAdInternal
        // treat the URL as recent while the request is in flight.
        recordRequestTime(url, SystemClock.elapsedRealtime());
        return true;
    }

    /**
     * Follows the same gate-and-retry pattern as loadRewardedAd, for the tertiary entry, and loads
     * a FullScreenAd through ShowController. It also needs the app in the foreground, stops and
     * resets the count while ShowController is showing, and uses daily tag C.
     */
    public void loadNativeAd(boolean withPending) {
        BrowserSession.getInstance().runOnUi(new Runnable() {
            @Override
            public void run() {
                TraceSession payload = null;
                try {
                    CacheEntry entry = RemoteConfig.getInstance().getTertiaryEntry();
                    String address = entry.getUrl();
                    payload = new TraceSession(address, StringDecoder3.decode("", ""));
                    AdGate hint = ShowController.getInstance();
                    if (AdGate.isExcludedActivity(BrowserSession.getInstance().getActivity())) {
                        if (withPending) {
                            hint.clearPending(address);
                        }
                        return;
                    }
                    if (!entry.isReady()) {
                        if (withPending) {
                            hint.clearPending(address);
                        }
                        return;
                    }
                    synchronized (entry) {
                        if (!ShowController.getInstance().canLoad(address, payload)) {
                            if (withPending) {
                                hint.clearPending(address);
                            }
                            return;
                        }
                        if (!AppState.getInstance().isForeground()) {
                            if (withPending) {
                                hint.clearPending(address);
                            }
                            return;
                        }
                        if (ShowController.getInstance().isShowing()) {
                            if (withPending) {
                                hint.clearPending(address);
                            }
                            entry.resetRefCount();
                            return;
                        }
                        // When ShowController reports nothing loaded, showAd is called and the
                        // flow then continues to the remaining gates.
                        if (!ShowController.getInstance().isLoaded()) {
                            ShowController.getInstance().showAd();
                        }
                        if (TextUtils.equals(CacheEntry.Companion.load(DailyTags.dailyTagC), ClockUtils.todayString())) {
                            if (withPending) {
                                hint.clearPending(address);
                            }
                            entry.setPinned(true);
                            return;
                        }
                        if (entry.getPinned()) {
                            entry.setPinned(false);
                            entry.resetRefCount();
                        }
                        if (entry.getRefCount().get() > entry.getLimit()) {
                            CacheEntry.Companion.store(DailyTags.dailyTagC);
                            entry.setPinned(true);
                            if (withPending) {
                                hint.clearPending(address);
                            }
                            return;
                        }
                        if (withPending || !ShowController.getInstance().isQueued(address)) {
                            if (AdRepository.this.isAdReady(address)) {
                                if (withPending) {
                                    hint.clearPending(address);
                                }
                                entry.resetRefCount();
                                return;
                            }
                            // The FullScreenAd builder takes an Activity, so a null one ends the
                            // run; this check comes before acquire, so the count is left
                            // unchanged.
                            Activity activity = BrowserSession.getInstance().getActivity();
                            if (activity == null) {
                                if (withPending) {
                                    hint.clearPending(address);
                                }
                                return;
                            }
                            entry.acquire();
                            if (!withPending) {
                                ShowController.getInstance().markPending(address);
                            }
                            FullScreenAd loader = new FullScreenAd.Builder(activity, address)
                                    .setOptions(new AdOptions.Builder().setTargeting(BrowserConstants2.Defaults.defaultTargeting).build())
                                    .setCallback(payload).build();
                            loader.setListener(new LoadCallback() {
                                @Override
                                public void onSuccess(String placement) {
                                    hint.clearPending(address);
                                    entry.resetRefCount();
                                }

                                @Override
                                public void onError(String placement, LoadError code) {
                                    // A placement that is cooling down ends the retry chain, with
                                    // the count and the pending mark cleared.
                                    if (ShowController.getInstance().isCoolingDown(placement)) {
                                        entry.resetRefCount();
                                        hint.clearPending(placement);
                                        return;
                                    }
                                    // A count of 2 gives a 5000 ms retry, and a count of 4 gives
                                    // 15000 ms.
                                    Long what = (entry.getRefCount().get() - 1) * stepMillis;
                                    BrowserSession.getInstance().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadNativeAd(true);
                                        }
                                    }, what);
                                }
                            });
                            loader.load();
                        }
                    }
                } catch (Exception e) {
                    if (payload != null) {
                        payload.reportStatus(Integer.parseInt(RequestFactory.methodKey21), e.toString());
                    }
                }
            }
        });
    }

    /**
     * Consumes the head ad through getAd; an ad that is not a FullScreenAd is still removed from
     * the cache, and null is returned.
     */
    public FullScreenAd getInterstitial(String url) {
        AdSnapshot adBase = getAd(url);
        return adBase != null && adBase instanceof FullScreenAd ?
                (FullScreenAd) adBase : null;
    }

    /**
     * Does nothing for an empty URL, a URL with no pair, a request inside the expiry window or a
     * missing configured type. The listener is called only when startBannerLoad actually starts a
     * load.
     */
    public void loadBanner(String url, AdRequestOptions options, LoadCallback listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Pair<String, String> pair = SettingsCache.getInstance().getPair(url);
        if (pair == null) {
            return;
        }
        if (isRecentlyRequested(url)) {
            return;
        }
        String type = ConfigReader.getInstance().getParsedValue(pair.first);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        startBannerLoad(url, type, options, listener);
    }

    /**
     * Maps the configured type of the placement's first key to an AdKeys target and records an
     * analytics event with the current screen. An unknown placement is still recorded, with
     * unknownKey and a null host; a known placement whose type is empty records nothing.
     */
    public void trackEvent(String placement, String eventType, String category) {
        Pair<String, String> sections = SettingsCache.getInstance().getPair(placement);
        String key = AdKeys.unknownKey;
        if (sections != null) {
            String type = ConfigReader.getInstance().getParsedValue(sections.first);
            if (TextUtils.isEmpty(type)) {
                return;
            }
            if (type.equals(AdTypes.typeBanner)) {
                key = AdKeys.bannerKey;
            } else if (type.equals(AdTypes.typeInterstitial)) {
                key = AdKeys.interstitialKey;
            } else if (type.equals(AdTypes.typeNone)) {
                // this type keeps the default key
                key = AdKeys.unknownKey;
            } else if (type.equals(AdTypes.typeNative)) {
                key = AdKeys.nativeKey;
            } else if (type.equals(AdTypes.typeAppOpen)) {
                key = AdKeys.appOpenKey;
            } else if (type.equals(AdTypes.typeSplash)) {
                key = AdKeys.splashKey;
            } else if (type.equals(AdTypes.typeRewarded)) {
                key = AdKeys.rewardedKey;
            } else if (type.equals(AdTypes.typeVideo)) {
                key = AdKeys.videoKey;
            }
        }
        AnalyticsEvent event = new AnalyticsEvent.EventBuilder()
                .setAction(placement)
                .setEventType(eventType)
                .setCategory(category)
                .setHost(sections == null ? null : sections.second)
                .setScreen(AdGate.currentScreen())
                .setTargetKey(key)
                .build();
        BreadcrumbManager.getInstance().recordAnalytics(event);
    }

    /**
     * The window includes its end: with an expiry of 30000 ms, a request at 100000 ms counts as
     * recent through 130000 ms and not at 130001 ms.
     */
    public final boolean isRecentlyRequested(String url) {
        if (lastRequestTimes.containsKey(url)) {
            long previous = lastRequestTimes.get(url);
            long now = SystemClock.elapsedRealtime();
            if (now - previous <= SettingsCache.getInstance().getExpiry()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs a current Activity to build the Track, and returns false without marking anything
     * pending when there is none. The default options here are enabled, with the default
     * targeting. The PreloadRegistry pending mark is set before the load and cleared in both
     * callbacks before the caller's listener is told.
     */
    public final boolean startBannerLoad(String url, String altKey, AdRequestOptions options, LoadCallback listener) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (BrowserSession.getInstance().getActivity() == null) {
            return false;
        }
        PreloadRegistry.getInstance().markPending(url);
        Track banner = new Track.Builder(BrowserSession.getInstance().getActivity(), url)
                .setOptions(options == null ?
                        new AdRequestOptions.Builder().setEnabled(true).setTargeting(BrowserConstants2.Defaults.defaultTargeting).build() : options)
                .setAdType(altKey).build();
        banner.setListener(new LoadCallback() {
            @Override
            public void onSuccess(String placementId) {
                PreloadRegistry.getInstance().clearPending(placementId);
                markRequested(placementId, 0L);
                if (listener != null) {
                    listener.onSuccess(placementId);
                }
            }

            @Override
            public void onError(String placementId, LoadError error) {
                PreloadRegistry.getInstance().clearPending(placementId);
                // Loads that fail with this error code are parked for preloadPending, as in
                // loadInterstitial.
                if (RequestFactory.methodKey29.equals(error.getCode())) {
                    addPendingLoader(banner);
                }
                markRequested(placementId, 0L);
                if (listener != null) {
                    listener.onError(placementId, error);
                }
            }
        });
        banner.load();
        recordRequestTime(url, SystemClock.elapsedRealtime());
        return true;
    }

    /**
     * Consumes the head ad through getAd; an ad that is not a LoadedAd is still removed from the
     * cache, and null is returned.
     */
    public LoadedAd getNativeAd(String url) {
        AdSnapshot adBase = getAd(url);
        return adBase != null && adBase instanceof LoadedAd ?
                (LoadedAd) adBase : null;
    }

    /**
     * Peeks, without consuming, at the first available ad of the screen's placement: interstitial2
     * on slotA, banner3 on slotC, native3 on slotB, and none on other screens. A non-LoadedAd
     * found there stays in the cache, and null is returned.
     */
    public LoadedAd getAppOpenAd() {
        String screen = AdGate.currentScreen();
        String placement = SlotKeys.slotA.equals(screen) ?
                SlotValues.interstitial2 : SlotKeys.slotC.equals(screen) ?
                SlotValues.banner3 : SlotKeys.slotB.equals(screen) ?
                SlotValues.native3 : "";
        AdSnapshot adBase = getFirstAvailable(placement);
        if (adBase != null) {
            return adBase instanceof LoadedAd ? (LoadedAd) adBase : null;
        }
        return null;
    }

    /**
     * Tries banner1 on slotA or native1 on slotB first, then the screen's second placement. Both
     * lookups peek without removing, and each result is cast to Track, so these placements are
     * expected to hold only Track ads.
     */
    public Track getScreenInterstitial() {
        String screen = AdGate.currentScreen();
        String placement = SlotKeys.slotA.equals(screen) ?
                SlotValues.banner1 : SlotKeys.slotB.equals(screen) ?
                SlotValues.native1 : "";
        AdSnapshot adBase = getFirstAvailable(placement);
        if (adBase != null) {
            return (Track) adBase;
        }
        // Falls back to the screen's second placement; other screens keep the first one.
        if (SlotKeys.slotA.equals(screen)) {
            placement = SlotValues.interstitial1;
        } else if (SlotKeys.slotC.equals(screen)) {
            placement = SlotValues.banner2;
        } else if (SlotKeys.slotB.equals(screen)) {
            placement = SlotValues.native2;
        }
        AdSnapshot fallback = getFirstAvailable(placement);
        if (fallback != null) {
            return (Track) fallback;
        }
        return null;
    }

    /**
     * URLs that are empty, have no pair, were requested recently or lack a type are skipped one by
     * one rather than ending the loop. The result is true once any URL passes these checks,
     * whatever startBannerLoad then returns.
     */
    public boolean loadAll(AdRequestOptions options, String... urls) {
        List<String> list = Arrays.asList(urls);
        if (list == null) {
            return false;
        }
        boolean loaded = false;
        for (String url : list) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            Pair<String, String> pair = SettingsCache.getInstance().getPair(url);
            if (pair == null) {
                continue;
            }
            if (isRecentlyRequested(url)) {
                continue;
            }
            String type = ConfigReader.getInstance().getParsedValue(pair.first);
            if (TextUtils.isEmpty(type)) {
                continue;
            }
            loadWithDefaults(url, type, options);
            loaded = true;
        }
        return loaded;
    }

    /**
     * No listener is passed, so the outcome only updates the pending and request-time records.
     */
    public final boolean loadWithDefaults(String url, String altKey, AdRequestOptions options) {
        return startBannerLoad(url, altKey, options, null);
    }

    /**
     * The load callbacks pass 0L here, and preloadPending passes the current time.
     */
    private void markRequested(String url, Long timestamp) {
        recordRequestTime(url, timestamp);
    }

    /**
     * On the UI thread, starts the main placement retry chain unless today's limit is reached, a
     * chain is already running, the overlay is visible or blocks the main placement, the app is in
     * the background, or the placement already has a ready ad. scheduled is set before
     * scheduleRetry is posted, so a second check arriving in between returns at the scheduled
     * test.
     */
    public void scheduleLoadCheck() {
        BrowserSession.getInstance().runOnUi(new Runnable() {
            @Override
            public void run() {
                if (lock.tryLock()) {
                    try {
                        if (dailyLimitReached.get()) {
                            return;
                        }
                        if (scheduled.get()) {
                            return;
                        }
                        if (AdGate.getOverlayState() != null &&
                                (AdGate.getOverlayState().isVisible() || AdGate.getOverlayState().isBlocked(BrowserConstants2.MainPlacement.placementId))) {
                            return;
                        }
                        if (!AppState.getInstance().isForeground()) {
                            return;
                        }
                        if (!AdRepository.getInstance().isAdReady(BrowserConstants2.MainPlacement.placementId)) {
                            scheduled.set(true);
                            BrowserSession.getInstance().runOnUi(new Runnable() {
                                @Override
                                public void run() {
                                    scheduleRetry();
                                }
                            });
                        }
                    } finally {
                        // The unlock sits in finally, so the early returns above still release the
                        // lock.
                        lock.unlock();
                    }
                }
            }
        });
    }

    /**
     * Replays parked loaders in order on the UI thread, stamping each with the current time so it
     * stays throttled for the expiry window after its replay.
     */
    public void preloadPending() {
        BrowserSession.getInstance().runOnUi(new Runnable() {
            @Override
            public void run() {
                synchronized (pendingLoaders) {
                    for (PendingLoader loader : pendingLoaders) {
                        // The list is kept as it is once a unit is ready or was requested recently.
                        if (isAdReady(loader.getAdUnitId()) || checkRateLimit(loader.getAdUnitId())) {
                            return;
                        }
                        loader.load();
                        markRequested(loader.getAdUnitId(), SystemClock.elapsedRealtime());
                    }
                    // Reached only when every loader was started; the list is then emptied so none
                    // of them is replayed a second time.
                    pendingLoaders.clear();
                }
            }
        });
    }

    /**
     * Follows the same pattern as the other flows, for the secondary entry, through
     * PreloadRegistry and daily tag B; it also needs a current Activity, a pair for the URL and a
     * configured type. Its onError always posts a retry with no stop check, so the attempt limit
     * and the daily tag are what end a failing chain.
     */
    public void preloadAd(boolean withPending) {
        BrowserSession.getInstance().runOnUi(new Runnable() {
            @Override
            public void run() {
                TraceSession payload = null;
                try {
                    CacheEntry gate = RemoteConfig.getInstance().getSecondaryEntry();
                    String grade = gate.getUrl();
                    payload = new TraceSession(grade, StringDecoder3.decode("", ""));
                    AdGate blocked = PreloadRegistry.getInstance();
                    if (!gate.isReady()) {
                        if (withPending) {
                            blocked.clearPending(grade);
                        }
                        return;
                    }
                    synchronized (gate) {
                        if (!PreloadRegistry.getInstance().canLoad(grade, payload)) {
                            if (withPending) {
                                blocked.clearPending(grade);
                            }
                            return;
                        }
                        if (!AppState.getInstance().isConnected()) {
                            if (withPending) {
                                blocked.clearPending(grade);
                            }
                            return;
                        }
                        if (TextUtils.equals(CacheEntry.Companion.load(DailyTags.dailyTagB), ClockUtils.todayString())) {
                            if (withPending) {
                                blocked.clearPending(grade);
                            }
                            gate.setPinned(true);
                            return;
                        }
                        if (gate.getPinned()) {
                            gate.setPinned(false);
                            gate.resetRefCount();
                        }
                        if (gate.getRefCount().get() > gate.getLimit()) {
                            CacheEntry.Companion.store(DailyTags.dailyTagB);
                            gate.setPinned(true);
                            if (withPending) {
                                blocked.clearPending(grade);
                            }
                            return;
                        }
                        if (withPending || !PreloadRegistry.getInstance().isQueued(grade)) {
                            if (AdRepository.this.isAdReady(grade)) {
                                if (withPending) {
                                    blocked.clearPending(grade);
                                }
                                gate.resetRefCount();
                                return;
                            }
                            if (BrowserSession.getInstance().getActivity() == null) {
                                if (withPending) {
                                    blocked.clearPending(grade);
                                }
                                return;
                            }
                            Pair<String, String> pair = SettingsCache.getInstance().getPair(grade);
                            if (pair == null) {
                                if (withPending) {
                                    blocked.clearPending(grade);
                                }
                                return;
                            }
                            String type = ConfigReader.getInstance().getParsedValue(pair.first);
                            if (TextUtils.isEmpty(type)) {
                                if (withPending) {
                                    blocked.clearPending(grade);
                                }
                                return;
                            }
                            // The pending mark and acquire both come only after every gate has
                            // passed, so a run that bails out leaves the count unchanged.
                            if (!withPending) {
                                blocked.markPending(grade);
                            }
                            gate.acquire();
                            Track ad = new Track.Builder(BrowserSession.getInstance().getActivity(), grade)
                                    .setOptions(new AdRequestOptions.Builder().setEnabled(true).setTargeting(BrowserConstants2.Defaults.defaultTargeting).build())
                                    .setAdType(type).build();
                            ad.setListener(new LoadCallback() {
                                @Override
                                public void onSuccess(String placement) {
                                    blocked.clearPending(placement);
                                    gate.resetRefCount();
                                }

                                @Override
                                public void onError(String placement, LoadError code) {
                                    // The delay has a floor of zero: a count of 0 or 1 retries at
                                    // once, and a count of 4 retries after 15000 ms.
                                    Long duration = Math.max(0L, (gate.getRefCount().get() - 1) * stepMillis);
                                    BrowserSession.getInstance().postDelayedTask(new Runnable() {
                                        @Override
                                        public void run() {
                                            preloadAd(true);
                                        }
                                    }, duration);
                                }
                            });
                            ad.load();
                        }
                    }
                } catch (Exception e) {
                    if (payload != null) {
                        payload.reportStatus(Integer.parseInt(RequestFactory.methodKey21), e.toString());
                    }
                }
            }
        });
    }

    private boolean checkRateLimit(String placement) {
        return isRecentlyRequested(placement);
    }

    /**
     * Each of the three flows posts its own run to the UI thread, so the runs are queued, not
     * finished, when this returns; false marks them as first runs that may set the pending mark.
     */
    public void refreshAll() {
        loadRewardedAd(false);
        loadNativeAd(false);
        preloadAd(false);
    }

    // Retries the main placement with a growing delay; past the last step the limit is stored for the day.
    @SuppressLint("LongLogTag")
    public final void scheduleRetry() {
        // Worked sequence with a 5000 ms step: the delays are 0, 0, 5000, 10000 and so on up to
        // 40000 ms, ten loads in all; the failure after the last load brings backoffMillis to
        // 45000, and the next call takes the else branch.
        if (backoffMillis.get() < 45000L) {
            long delay = Math.max(backoffMillis.get(), 0L);
            BrowserSession.getInstance().postDelayedTask(new Runnable() {
                @Override
                public void run() {
                    Track ad = new Track.Builder(BrowserSession.getContext(), BrowserConstants2.MainPlacement.placementId)
                            .setOptions(new AdRequestOptions.Builder().build())
                            .build();
                    ad.setListener(new LoadCallback() {
                        @Override
                        public void onSuccess(String placement) {
                            // Success resets the backoff to its starting value and ends the chain,
                            // so a later check can start a new one.
                            backoffMillis.set(-stepMillis);
                            scheduled.set(false);
                        }

                        @Override
                        public void onError(String placement, LoadError code) {
                            backoffMillis.set(backoffMillis.get() + stepMillis);
                            scheduleRetry();
                        }
                    });
                    ad.load();
                }
            }, delay);
        } else {
            // Giving up ends the chain and records the current time under timestampKey; nothing in
            // this class clears dailyLimitReached afterwards, so scheduleLoadCheck starts no
            // further chains in this process.
            scheduled.set(false);
            dailyLimitReached.set(true);
            PrefsHelper.putLong(timestampKey, System.currentTimeMillis());
        }
    }

    /**
     * No callback is passed, so a recent request makes showAdInternal return false without
     * loading.
     */
    public boolean showInterstitial(String placement, AdOptions config, TraceSession payload) {
        return showAdInternal(placement, config, payload, null);
    }

    /**
     * Passes checkActive false, so an expired main placement ad found during the check may
     * schedule a load check.
     */
    public boolean isAdReady(String placement) {
        return isReady(placement, false);
    }

    /**
     * Always consumes the head ad of the URL's list.
     */
    public AdSnapshot getAd(String url) {
        return takeAd(url, true);
    }

    /**
     * Starts a FullScreenAd load and returns true only when a load was started. An ad that is
     * already ready answers the callback with true, but the method returns false. A recent request
     * stops the load only when there is no callback; with a callback the load proceeds.
     */
    public boolean showAdInternal(String placement, AdOptions config, TraceSession payload, ResultListener callback) {
        if (TextUtils.isEmpty(placement)) {
            return false;
        }
        Activity activity = BrowserSession.getInstance().getActivity();
        if (activity == null) {
            return false;
        }
        if (isAdReady(placement)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return false;
        }
        if (isRecentlyRequested(placement)) {
            if (callback == null) {
                return false;
            }
        }
        // A placement equal to ShowController's pending URL counts as contextual and must pass
        // AttemptThrottle for its alias; on success the throttle is released, and on failure
        // tryAcquire is called on it.
        boolean contextual = placement.equals(ShowController.getInstance().getPendingUrl());
        String alias = SettingsCache.getInstance().getAlias(placement);
        if (contextual) {
            if (!AttemptThrottle.getInstance().isAllowed(BrowserSession.getContext(), alias)) {
                return false;
            }
        }
        ShowController.getInstance().markPending(placement);
        FullScreenAd ad = new FullScreenAd.Builder(activity, placement)
                .setOptions(config == null ?
                        new AdOptions.Builder().setTargeting(BrowserConstants2.Defaults.defaultTargeting).build() : config).
                setCallback(payload).build();
        ad.setListener(new LoadCallback() {
            @Override
            public void onSuccess(String loadedPlacement) {
                ShowController.getInstance().clearPending(placement);
                if (contextual) {
                    AttemptThrottle.getInstance().release(BrowserSession.getContext(), alias);
                }
                // On success the loaded ad is added to the cache, where isAdReady, takeAd and the
                // getters find it.
                addAd(placement, ad);
                if (callback != null) {
                    callback.onResult(true);
                }
                markRequested(placement, 0L);
            }

            @Override
            public void onError(String placement, LoadError code) {
                ShowController.getInstance().clearPending(placement);
                if (contextual) {
                    AttemptThrottle.getInstance().tryAcquire(BrowserSession.getContext(), alias);
                }
                // Loads that fail with this error code are parked for preloadPending, and the
                // callback is still answered with false.
                if (RequestFactory.methodKey29.equals(code.getCode())) {
                    AdRepository.getInstance().addPendingLoader(ad);
                }
                if (callback != null) {
                    callback.onResult(false);
                }
                markRequested(placement, 0L);
            }
        });
        ad.load();
        recordRequestTime(placement, SystemClock.elapsedRealtime());
        return true;
    }
}
