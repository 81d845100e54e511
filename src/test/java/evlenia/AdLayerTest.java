package evlenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ad layer with the SDK stand-ins behind it: a screen that waits for an ad goes on along its
 * no-ad path, and the layer's rules (placement switches, caps) decide whether an ad may show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLayerTest {

    static final String OPEN = "launch_open";
    static final String RESULT = "result_inter";
    static final String HOME = "home_inter";
    static final String HOSTED = "hosted_inter";

    Application app;
    Map<String, String> config;
    Activity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ActivityStackManager.application = app;
        AppContext.initialize(app, null, null);
        MMKV.initialize(app);
        Clock2.init(app);
        Field values = XmlConfigLoader.class.getDeclaredField("values");
        values.setAccessible(true);
        config = (Map<String, String>) values.get(XmlConfigLoader.getInstance());
        // The ad settings: three placements served by one account; the home one is switched off.
        config.put("ad_settings", "{\"placements\":{"
                + "\"" + OPEN + "\":{\"alias\":\"gam\",\"unit\":\"unit-open\"},"
                + "\"" + RESULT + "\":{\"alias\":\"gam\",\"unit\":\"unit-result\"},"
                + "\"" + HOME + "\":{\"alias\":\"gam\",\"unit\":\"unit-home\",\"enabled\":false},"
                + "\"" + HOSTED + "\":{\"alias\":\"gam\",\"unit\":\"unit-hosted\",\"host_page\":true}}}");
        SettingsCache.getInstance().notifyChanged();
        // The app is on screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStackManager.getInstance().add(activity);
        Field registry = ProcessLifecycleOwner.class.getDeclaredField("registry");
        registry.setAccessible(true);
        ((LifecycleRegistry) registry.get(ProcessLifecycleOwner.get())).setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() {
        config.remove("ad_settings");
        config.remove("ad_max_daily_loads");
        config.remove("ad_max_hourly_loads");
        SettingsCache.getInstance().notifyChanged();
        AdRepository.getInstance().cache.clear();
        ActivityStackManager.getInstance().remove(activity);
        // AppContext keeps the first application it is given: leave none behind for the next class.
        ActivityStackManager.application = null;
    }

    /**
     * Waits until the placement's load went out (it runs off the main thread) and the SDK's
     * answer came back on the main thread.
     */
    static void awaitAnswer(String placement) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (AdRepository.getInstance().lastRequestTimes.containsKey(placement)
                    && !ShowController.getInstance().isQueued(placement)) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer for " + placement);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A full-screen ad of the placement as the cache holds it after a load that worked. */
    static FullScreenAd loadedAd(String placement) {
        FullScreenAd ad = new FullScreenAd.Builder(RuntimeEnvironment.getApplication(), placement).build();
        ad.onLoaded();
        AdRepository.getInstance().addAd(placement, ad);
        return ad;
    }

    static class Outcome extends AdCallback {
        int failed;
        int closed;
        int shown;

        @Override
        public void onAdFailed() {
            failed++;
            super.onAdFailed();
        }

        @Override
        public void onAdClosed(String placementId) {
            closed++;
            super.onAdClosed(placementId);
        }

        @Override
        public void onAdShown(String placementId) {
            shown++;
            super.onAdShown(placementId);
        }
    }

    @Test
    public void theLaunchersOpenAdIsNotFilledAndTheLauncherGoesOn() throws Exception {
        AccountManager open = AccountManager.getInstance();
        assertTrue(open.isLoggedIn());
        // The launcher starts the load with its progress bar; the load ends without an ad.
        open.addListener(OPEN);
        awaitAnswer(OPEN);
        assertFalse(open.isAdReady(OPEN));

        // At the end of the progress the launcher asks for the ad: it hears at once that there is
        // none (its failure hook opens the main page), and no ad opens or closes.
        Outcome outcome = new Outcome();
        open.loadAd(OPEN, outcome);
        idle();
        assertEquals(1, outcome.failed);
        assertEquals(0, outcome.shown);
        assertEquals(0, outcome.closed);
    }

    @Test
    public void theAdNetworkAdapterHearsNoFillFromTheSdkStandIn() {
        GoogleAdAdapter adapter = new GoogleAdAdapter("unit-result", "", false);
        final Cookie2[] error = new Cookie2[1];
        final boolean[] loaded = new boolean[1];
        adapter.setLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                loaded[0] = true;
            }

            @Override
            public void onAdFailedToLoad(Cookie2 e) {
                error[0] = e;
            }
        });
        adapter.load(new InterstitialLoadRequest3());
        idle();
        assertFalse(loaded[0]);
        assertEquals(String.valueOf(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL), error[0].getName());

        // Showing without an ad tells the page listener at once.
        final AdDataMessage[] showError = new AdDataMessage[1];
        adapter.setShowListener(new ShowListener() {
            @Override
            public void onShowError(AdDataMessage e) {
                showError[0] = e;
            }
        });
        adapter.show(activity);
        assertTrue(showError[0] != null);
    }

    @Test
    public void theInterstitialBeforeAResultPageIsNotThereSoThePageOpens() throws Exception {
        InterstitialAds ads = InterstitialAds.getInstance();
        ads.load(RESULT);
        awaitAnswer(RESULT);
        assertFalse(ads.isReady(RESULT));

        Outcome outcome = new Outcome();
        ads.show(RESULT, outcome);
        idle();
        assertEquals(1, outcome.failed);
        assertEquals(0, outcome.shown);
    }

    @Test
    public void aPlacementSwitchedOffByTheSettingsShowsNoAdEvenWithOneInTheCache() {
        loadedAd(RESULT);
        loadedAd(HOME);
        assertTrue(SettingsCache.getInstance().isEnabled(RESULT));
        assertFalse(SettingsCache.getInstance().isEnabled(HOME));
        assertTrue(AdRepository.getInstance().isAdReady(HOME));

        assertTrue(AdLoader.getInstance().isShowable(RESULT));
        assertFalse(AdLoader.getInstance().isShowable(HOME));

        Outcome outcome = new Outcome();
        InterstitialAds.getInstance().show(HOME, outcome);
        idle();
        assertEquals(1, outcome.failed);
        // The switched-off placement's ad stays in the cache, unused.
        assertTrue(AdRepository.getInstance().isAdReady(HOME));
    }

    @Test
    public void aPlacementThatWantsAHostPageShowsItsAdThroughLifecycleHostActivity() {
        AdController.INSTANCE.initAds();
        FullScreenAd ad = loadedAd(HOSTED);
        Outcome outcome = new Outcome();
        InterstitialAds.getInstance().show(HOSTED, outcome);
        idle();
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(sollato.LifecycleHostActivity.class.getName(), started.getComponent().getClassName());
        // The host page takes the ad it was opened for and shows it over itself: the stand-in
        // has no ad to show, so the screen's failure hook runs.
        Robolectric.buildActivity(sollato.LifecycleHostActivity.class, started).setup();
        idle();
        assertEquals(0, outcome.shown);
        assertFalse(AdRepository.getInstance().isAdReady(HOSTED));
    }

    @Test
    public void aHostPageClosedBeforeItsWaitEndsShowsNoAd() throws Exception {
        AdController.INSTANCE.initAds();
        final int[] shows = new int[1];
        loadedAd(HOSTED).adAdapter = new GoogleAdAdapter("unit-hosted", "", false) {
            @Override
            public void show(Activity on) {
                shows[0]++;
                super.show(on);
            }
        };
        // The hidden extra names are all one empty name, so the page's mode is the ad's id: the
        // host page of ad 2 waits a second before it shows the ad.
        Field nextId = ActivityLauncher2.class.getDeclaredField("nextId");
        nextId.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicInteger) nextId.get(null)).set(2);
        Outcome outcome = new Outcome();
        InterstitialAds.getInstance().show(HOSTED, outcome);
        idle();
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<sollato.LifecycleHostActivity> host =
                Robolectric.buildActivity(sollato.LifecycleHostActivity.class, started).setup();
        // The user closes the page before the second is over.
        host.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0, shows[0]);
    }

    @Test
    public void aPageAdPlacementLoadsAheadAtMostAsOftenAsTheCapsAllow() {
        config.put("ad_max_daily_loads", "3");
        config.put("ad_max_hourly_loads", "2");
        FrequencyCache cap = RemoteConfig.getInstance().getFrequencyCap();
        assertEquals(3, cap.getMaxDaily());
        assertEquals(2, cap.getMaxHourly());

        String placement = "news_page";
        FrequencyCache.companion.record(placement);
        FrequencyCache.companion.incrementCount(placement);
        assertEquals(1, cap.getHourCount(placement));
        FrequencyCache.companion.incrementCount(placement);
        // Two loads this hour: the hourly cap is reached, the daily one not yet.
        assertEquals(2, cap.getHourCount(placement));
        assertTrue(cap.getHourCount(placement) >= cap.getMaxHourly());
        assertTrue(cap.getCount(placement) < cap.getMaxDaily());
        FrequencyCache.companion.incrementCount(placement);
        assertTrue(cap.getCount(placement) >= cap.getMaxDaily());
    }

    @Test
    public void aPageAdRightAfterAnotherIsHeldBack() {
        PageLoader pages = PageLoader.getInstance();
        assertTrue(pages.isCooldownOver());
        pages.recordLoadTime();
        assertFalse(pages.isCooldownOver());
    }

    @Test
    public void aFullScreenAdBuiltWithoutATraceSessionLoadsAndHearsTheNoFill() {
        FullScreenAd ad = new FullScreenAd.Builder(app, RESULT).build();
        ad.adType = "interstitial";
        ad.adAdapter = new GoogleAdAdapter("unit-result", "", false);
        final LoadError[] error = new LoadError[1];
        ad.setListener(new LoadCallback() {
            @Override
            public void onSuccess(String placement) {
            }

            @Override
            public void onError(String placement, LoadError e) {
                error[0] = e;
            }
        });
        ad.loadAd();
        idle();
        assertNotNull(error[0]);
    }

    /** A loaded Kwai ad that notes the activity it is shown over. */
    static class KwaiAd implements KwaiInterstitialResult, AdResult {
        Activity shownOn;

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }
    }

    /** A mediation load callback whose ad callback notes the name of each call made to it. */
    static <A, C> MediationAdLoadCallback<A, C> notingCallback(Class<C> kind, final List<String> calls) {
        final C callback = kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[]{kind},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        return new MediationAdLoadCallback<A, C>() {
            @Override
            public C onSuccess(A ad) {
                return callback;
            }

            @Override
            public void onFailure(com.google.android.gms.ads.AdError adError) {
                calls.add("onFailure");
            }

            @Override
            public void onFailure(String error) {
                calls.add("onFailure");
            }
        };
    }

    @Test
    public void aKwaiInterstitialLoadedWithTheAppContextShowsOverTheActivityItIsShownWith() {
        List<String> calls = new ArrayList<>();
        KwaiInterstitialAdapter adapter = new KwaiInterstitialAdapter(
                new MediationInterstitialAdConfiguration(app, new Bundle(), new Bundle(), 0),
                notingCallback(MediationInterstitialAdCallback.class, calls));
        KwaiAd ad = new KwaiAd();
        adapter.onAdLoadSuccess(null, ad);
        adapter.showAd(activity);
        assertSame(activity, ad.shownOn);
        assertFalse(calls.contains("onAdFailedToShow"));
    }

    @Test
    public void aKwaiRewardedAdLoadedWithTheAppContextShowsOverTheActivityItIsShownWith() {
        List<String> calls = new ArrayList<>();
        RewardedAdAdapter adapter = new RewardedAdAdapter(
                new MediationRewardedAdConfiguration(app, new Bundle(), new Bundle(), 0),
                notingCallback(MediationRewardedAdCallback.class, calls));
        KwaiAd ad = new KwaiAd();
        adapter.onAdLoadSuccess(null, ad);
        adapter.showAd(activity);
        assertSame(activity, ad.shownOn);
        assertFalse(calls.contains("onAdFailedToShow"));
    }

    @Test
    public void showingACachedAdThatIsNotThereFailsOnce() {
        Outcome outcome = new Outcome();
        AdLoader.getInstance().showCachedAd(RESULT, false, outcome);
        idle();
        assertEquals(1, outcome.failed);
    }

    @Test
    public void aLoadThatWorkedTellsTheValidityListener() {
        loadedAd(RESULT);
        final Boolean[] heard = new Boolean[1];
        new AdValidityCallback(AdLoader.getInstance(), RESULT, new TraceSession(RESULT, ""), ok -> heard[0] = ok)
                .onResult(true);
        idle();
        assertNotNull(heard[0]);
    }

    @Test
    public void aMediationRoundThatLoadsNothingLetsTheNextOneRun() {
        AdLoader2.getInstance().reset();
        boolean ready = AppState.getInstance().adsReady.getAndSet(false);
        AdLoader2.getInstance().process(false);
        assertFalse(AdLoader2.Companion.getInProgress());
        // Ready, but the remote config names no ad.
        AppState.getInstance().adsReady.set(true);
        AdLoader2.getInstance().process(false);
        assertFalse(AdLoader2.Companion.getInProgress());
        AppState.getInstance().adsReady.set(ready);
    }

    @Test
    public void cleaningTheCacheWaitsForAnAdBeingAdded() throws Exception {
        final FullScreenAd added = new FullScreenAd.Builder(app, RESULT).build();
        added.onLoaded();
        final Thread writer = new Thread(() -> AdRepository.getInstance().addAd(RESULT, added));
        // The cached ad's check runs while another thread adds an ad of the same placement.
        AdRepository.getInstance().addAd(RESULT, new AdSnapshot(RESULT) {
            @Override
            public void show() {
            }

            @Override
            public void load() {
            }

            @Override
            public boolean isAvailable() {
                if (writer.getState() == Thread.State.NEW) {
                    writer.start();
                    try {
                        writer.join(500);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
                return true;
            }
        });
        // The walk holds the cache's lock, so the add waits for it and the walk ends unchanged.
        AdRepository.getInstance().cleanExpired();
        writer.join();
    }
}
