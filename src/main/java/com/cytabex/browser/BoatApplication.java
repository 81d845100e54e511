/*
 * Application entry point. Before onCreate, attachBaseContext sets up layout scaling and a
 * per-process WebView data directory. In the main process, onCreate then starts storage, remote
 * config, tracking, ads, accounts and network-speed monitoring; other processes only reach the
 * final startAds call. Speed updates feed a rolling window of at most 60 samples, which drives the
 * speed notification and an optional status card. The instance fields dialog, adPending and
 * interstitialShown, together with DefaultBrowserDialogs.pendingPrompt, connect the
 * default-browser prompt shown on activity start to the check done on activity stop.
 */
package com.cytabex.browser;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import sollato.LoadingActivity;
import sollato.HomeActivity;
import sollato.ClearDataActivity;
import sollato.SplashActivity;
import sollato.AiCheckActivity;
import sollato.ProgressActivity;
import sollato.OptionActivity;
import sollato.WarningActivity;
import sollato.RocketWeatherActivity;
import sollato.NewsDetailActivity;
import sollato.CustomContentActivity;
import sollato.QuizActivity2;
import sollato.MediaDetailActivity;
import sollato.NotificationService;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.AppUtils;
import com.cytabex.browser.db.migrate.TagsMigration;
import com.cytabex.browser.model.SpeedInfo;
import com.bumptech.glide.Glide;
import com.manage.file.widget.RocketClearCard;
import com.tencent.mmkv.MMKV;

import evlenia.UpdateConfig;
import evlenia.ReportInitializer;
import evlenia.ThrottleState;
import evlenia.EventTracker2;
import evlenia.AdLoader;
import evlenia.StorageUtils;
import evlenia.ToastUtils2;
import evlenia.BrowserFeature;
import evlenia.ViewUtils;
import evlenia.RemoteConfig;
import evlenia.AccountManager2;
import evlenia.UnitDisplay;
import evlenia.UserAgentCache;
import evlenia.StringDecoder;
import evlenia.AnalyticsEvents;
import evlenia.ActivityLauncher;
import evlenia.ActivityStackManager;
import evlenia.ReflectionUtils;
import evlenia.PrefsStore;
import evlenia.ConstantStrings;
import evlenia.XmlConfigLoader;
import evlenia.SettingsBuilder;
import evlenia.EventBuilder;
import evlenia.SpeedMonitor;
import evlenia.NotificationHelper2;
import evlenia.MmkvPrefs;
import evlenia.BrowserConfig;
import evlenia.BrowserConstants2;
import evlenia.ConfigResolver;
import evlenia.AppUsageTracker;
import evlenia.Analytics2;
import evlenia.InstrumentationInstaller;
import evlenia.AppTracker;
import evlenia.DefaultBrowserDialogs;
import evlenia.BrowserDialog;
import evlenia.LifecycleTracker;
import evlenia.AppBootstrap;
import evlenia.ProcessUtils;
import evlenia.SdkInitializer;
import evlenia.SdkLoader;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeoutException;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

/**
 * Static fields are assigned in onCreate. Static helpers that use appContext must not run before
 * onCreate, because appContext is still null until then.
 */
public class BoatApplication extends Application {
    /**
     * Loaded from MMKV in onCreate with a default of true. It decides whether the speed service
     * starts at launch and whether each speed update refreshes the notification.
     */
    public static boolean speedWindowEnabled = true;
    public String lookupKey = StringDecoder.decode(new byte[]{}
            , new byte[]{}
    );
    public static Context appContext;
    public static BoatApplication instance;
    public static BoatApplication application;
    public static final int MAX_SPEED_SAMPLES = 60;
    public static Queue<SpeedInfo> speedSamples = new ArrayDeque<>(60);

    /**
     * Set on the first resumed activity so the channel and tag idle work is scheduled only once;
     * no shown code resets it.
     */
    public boolean homeEnterPending = false;
    /**
     * When non-null, it receives formatted receive and send speeds on every update; nothing shown
     * here assigns it.
     */
    public static RocketClearCard rocketClearCard;
    /**
     * Holds whatever showDefaultBrowserDialog returned and is passed back on the next call; null
     * means no dialog was produced for the latest start.
     */
    public BrowserDialog dialog;
    /**
     * Set true when the user confirms the default-browser dialog; onActivityStopped uses it with
     * adPending to choose the check branch.
     */
    public boolean interstitialShown = false;
    /**
     * Set true 500 ms after an activity start and cleared by either branch in onActivityStopped.
     */
    public boolean adPending = false;


    /**
     * This runs before onCreate. WebView.setDataDirectorySuffix has to be called before any
     * WebView exists in the process, which is why it is called here rather than from onCreate.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        configureAutoSize();
        setWebViewDataSuffix();
    }

    /**
     * 安装崩溃拦截器
     */
    public final void installCrashHandler() {
        // The previous default handler is captured so the new handler can delegate to it. Each
        // call wraps whatever handler is current, so this is called only once, from a one-shot
        // idle handler.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler handler = (Thread t, Throwable e) -> handleUncaught(defaultHandler, t, e);
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * A TimeoutException on the thread whose name matches the decoded string is dropped. Every
     * other throwable goes to the previous handler; if there was none, nothing further happens
     * here.
     */
    public static void handleUncaught(Thread.UncaughtExceptionHandler defaultHandler, Thread t, Throwable e) {
        if (t.getName().equals(StringDecoder.decode(new byte[]{}
                , new byte[]{}))&&e instanceof TimeoutException){
            return;
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    public final void setWebViewDataSuffix() {
        // Process.getProcessName is only available from API 28. Only processes whose name differs
        // from the package name get a suffix, so the main process keeps the default data directory
        // and each secondary process gets its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String suffix = getProcessName();
            if (!getPackageName().equals(suffix)) {
                WebView.setDataDirectorySuffix(suffix);
            }
        }
    }

    public final void initWebViewAndWarmup() {
        // Creating a throwaway WebView on the main thread loads the WebView provider before the UI
        // needs it. A failure is ignored and startup goes on.
        try {
            new WebView(this);
        } catch (Exception e) {
        }

        try {
            // The event key, settings build and SDK load run on a new thread so they stay off the
            // main thread. If setEventKey throws, the settings build and SDK load still run.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBuilder.getInstance().setEventKey(BrowserConstants2.Holder.key);
                    } catch (Exception ignored) {
                    }

                    SettingsBuilder.buildSettings();
                    SdkLoader.getInstance().load(BoatApplication.this);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initBackgroundTasks() {

        RemoteConfig.getInstance().getLong(StringDecoder.decode(new byte[]{}
                , new byte[]{}
        ));

        BrowserConfig config = new BrowserConfig.Builder()
                .setLogEnabled(true)
                .build();

        // Bootstraps the shared services with a config that has logging enabled.
        AppBootstrap.init(this, config);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();
        instance = this;
        application = this;
        ActivityStackManager.application = this;

        if(ProcessUtils.isMainProcess()) {
            // MMKV must be initialized before any MMKV read, including the defaultMMKV calls in
            // loadChannel, which runs later from an idle handler.
            MMKV.initialize(this);
            AppUsageTracker.shared.initInstallTime();
            UserAgentCache.INSTANCE.restoreUserAgent();
            Analytics2.getInstance().attach(this, new LifecycleTracker.Listener() {

                @Override
                public void onActivityResumed(Activity activity) {
                    // The first resumed activity arms the idle work; later resumes return here, so
                    // loadChannel and the tag migration run at most once per process.
                    if (homeEnterPending) {
                        return;
                    }
                    homeEnterPending = true;
                    Looper.myQueue().addIdleHandler(this::onIdle);
                }

                @Override
                public void onFinished() {
                }

                private boolean onIdle() {
                    loadChannel();
                    TagsMigration.migrate(ActivityStackManager.application);
                    // Returning false removes this idle handler after one run.
                    return false;
                }
            });

            ConfigResolver.resolve(this);

            try {
                XmlConfigLoader.getInstance().loadXml(R.xml.startup_config);
            } catch (Exception e) {
            }

            RemoteConfig.getInstance().runOnWorker(null);
            // ThrottleState reads numeric thresholds through resolveLong, which looks the key up
            // in RemoteConfig and falls back to the caller's default. The kill-switch refresh on
            // the next line follows, so it can use this provider.
            ThrottleState.INSTANCE.setThresholdProvider(BoatApplication::resolveLong);
            ThrottleState.INSTANCE.refreshRemoteKillSwitch();


            // These activity classes are handed to AppTracker as the set it tracks; its tracking
            // is enabled and then initialized with three decoded values.
            Class[] trackedActivities = new Class[]{
                    OptionActivity.class,
                    WarningActivity.class,
                    RocketWeatherActivity.class,
                    ProgressActivity.class,
                    NewsDetailActivity.class,
                    CustomContentActivity.class,
                    QuizActivity2.class,
                    MediaDetailActivity.class
            };
            AppTracker.enableTracking();
            AppTracker.setTrackedActivities(trackedActivities);
            AppTracker.initWithParams(this,
                    StringDecoder.decode(new byte[]{} , new byte[]{}),
                    StringDecoder.decode(new byte[]{} , new byte[]{}),
                    StringDecoder.decode(new byte[]{} , new byte[]{})
            );
            AnalyticsEvents.logEventWithVersion(appContext.getString(R.string.error_message), AppUtils.getAppVersionName());

            // Background bootstrap runs before the WebView warmup, so AppBootstrap is initialized
            // before the warmup thread starts.
            initBackgroundTasks();
            initWebViewAndWarmup();

            AccountManager2.Companion2.getInstance().requestAccountInfo();

            UnitDisplay.INSTANCE.initDisplay();
            InstrumentationInstaller.install();
            ReflectionUtils.installMessageHook();

            ReportInitializer.init();

            // Sets up the ad and analytics settings store and activity roles before the update SDK
            // and ads are initialized below.
            initAdSdk();

            // Defers installing the crash handler until the main looper first goes idle, after
            // onCreate and the queued startup work have finished.
            Looper.myQueue().addIdleHandler(this::onIdle);
            // Both decision callbacks show a toast and always return true. The icon comes from the
            // mipmap app icon, and the drawable comes from the drawable resource.
            SdkInitializer.initializeDefault(new BrowserFeature() {
                @Override
                public boolean canRun(Context context, @Nullable UpdateConfig updateInfo) {
                    ToastUtils2.showResId(R.string.toast_continue);
                    return true;
                }

                @Override
                public boolean shouldShowFallback(Context context) {
                    ToastUtils2.showResId(R.string.toast_exit);
                    return true;
                }

                @Override
                public int getIconResId() {
                    return R.mipmap.app_icon;
                }

                @Override
                public Drawable getIconDrawable(Context context) {
                    return ContextCompat.getDrawable(appContext, R.drawable.resDrawable2131232195);
                }
            });

            AdLoader.INSTANCE.initAds();

            // The stored flag defaults to true when no value is saved. It is read before the speed
            // observer is registered so that the first update already sees the right value.
            speedWindowEnabled = MmkvPrefs.getBoolean(StringDecoder.decode(new byte[]{} , new byte[]{}), true);
            // Updates are tied to the process lifecycle owner and routed to onSpeedUpdate.
            SpeedMonitor.INSTANCE.observeSpeed(this, ProcessLifecycleOwner.get(), info -> onSpeedUpdate(info));

            if (speedWindowEnabled) {
                startSpeedService();
            }
            // Runs whether or not the speed window is enabled, so SpeedMonitor.start is called a
            // second time when it is enabled.
            startRocketCleanup();
        }

        Analytics2.getInstance().startAds(this);
    }

    /**
     * Starts speed monitoring and cancels a pending notification through NotificationHelper2; it
     * is also callable from outside, for example when the user enables the speed window.
     */
    public static void startSpeedService() {
        SpeedMonitor.INSTANCE.start(appContext);
        NotificationHelper2.getInstance().cancelPending(appContext);
    }

    private void onSpeedUpdate(SpeedInfo info) {
        try {
            // Evicting before adding keeps at most 60 samples. With 60 stored, the 61st update
            // polls the oldest one, so the queue still holds 60, the most recent ones.
            if (speedSamples.size() >= MAX_SPEED_SAMPLES) {
                speedSamples.poll();
            }

            speedSamples.add(info);

            // The notification is refreshed only while the speed window is enabled, but samples
            // are recorded either way.
            if (speedWindowEnabled) {
                NotificationHelper2.getInstance().updateSpeed(this, info.getRxSpeed(), info.getTxSpeed());
            }

            if (rocketClearCard != null) {
                rocketClearCard.showStatus(ViewUtils.formatFileSize(info.getRxSpeed()) + StringDecoder.decode(new byte[]{} , new byte[]{}), ViewUtils.formatFileSize(info.getTxSpeed()) + StringDecoder.decode(new byte[]{} , new byte[]{}));
            }

        } catch (Exception e) {
            // Any exception from the notification or card update is printed and the sample stays
            // recorded.
            e.printStackTrace();
        }
    }

    /**
     * Returns true if any sample in the window has receive or transmit speed of at least 200 *
     * 1024 = 204800 (in SpeedInfo's units). An empty queue returns false.
     */
    public static boolean isHighSpeed() {
        for (SpeedInfo speedInfo : speedSamples) {
            if (speedInfo.getRxSpeed() >= 200 * 1024 || speedInfo.getTxSpeed() >= 200 * 1024) {
                return true;
            }
        }
        return false;
    }

    public static void startRocketCleanup() {
        SpeedMonitor.INSTANCE.start(appContext);
        // The 300 ms delay lets the monitor start before the notification service is launched.
        ThreadUtils.getMainHandler().postDelayed(BoatApplication::launchCleanupResult, 300);
    }

    /**
     * Starts NotificationService and then cancels notification id 200 through the platform
     * NotificationManager.
     */
    public static void launchCleanupResult() {
        AppBootstrap.startService(appContext, NotificationService.class);
        NotificationManager nm = NotificationHelper2.getNotificationManager(appContext);
        nm.cancel(200);
    }

    private boolean onIdle() {
        // Runs once, because returning false removes the idle handler.
        installCrashHandler();

        return false;
    }

    private void openClearDataActivity() {
        Intent intent = new Intent(getApplicationContext(), ClearDataActivity.class);
        // NEW_TASK is required because the intent is started from the application context, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Clears Glide's whole in-memory cache when the system reports low memory.
        Glide glide = Glide.get(this);
        glide.clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden the in-memory cache is cleared fully. Glide's trimMemory below is
        // still applied for every level, including this one.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide glide = Glide.get(this);
            glide.clearMemory();
        }

        Glide glide2 = Glide.get(this);
        glide2.trimMemory(level);
    }

    public final void configureAutoSize() {
        // Turns off dp and sp adaptation and uses millimetre subunits; setCustomFragment turns on
        // adaptation for custom fragments.
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
    }

    public final void loadChannel() {
        // The current channel is read from MMKV; an empty or missing value triggers the fallback
        // to the value kept in PrefsStore.
        String channelID = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{} , new byte[]{}), "");
        if (TextUtils.isEmpty(channelID)) {
            String oldChannel = (String) PrefsStore.getInstance().get(this, StringDecoder.decode(new byte[]{} , new byte[]{}), "");
            // Three known legacy values each map to a channel id that is also written back to
            // MMKV, so later launches skip this fallback.
            if (oldChannel.equalsIgnoreCase(StringDecoder.decode(new byte[]{} , new byte[]{}))) {
                channelID = StringDecoder.decode(new byte[]{} , new byte[]{});
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
            } else if (oldChannel.equalsIgnoreCase(StringDecoder.decode(new byte[]{} , new byte[]{}))) {
                channelID = StringDecoder.decode(new byte[]{} , new byte[]{});
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
            } else if (oldChannel.equalsIgnoreCase(StringDecoder.decode(new byte[]{} , new byte[]{}))) {
                channelID = StringDecoder.decode(new byte[]{} , new byte[]{});
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
            } else {
                // Unmatched legacy values get a fixed channel id that is not persisted, so the
                // fallback runs again on the next launch.
                channelID = StringDecoder.decode(new byte[]{} , new byte[]{});
            }
        }

        // The resolved channel is published to a shared static for other components.
        ConstantStrings.nonaryString = channelID;
    }

    public final void initAdSdk() {
        // Analytics2 reads its settings from RemoteConfig through this adapter, with per-type
        // rules for missing values.
        Analytics2.getInstance().setSettingsStore(new Analytics2.SettingsStore() {
            @Override
            public String getString(String key, String defultValue) {
                String value = RemoteConfig.getInstance().getString(key);
                // An empty or null remote string counts as missing and yields the caller's
                // default.
                if (TextUtils.isEmpty(value)) {
                    value = defultValue;
                }
                return value;
            }

            @Override
            public boolean getBoolean(String key, boolean defultValue) {
                return RemoteConfig.getInstance().getBoolean(key, defultValue);
            }

            @Override
            public int getInt(String key, int defultValue) {
                // The remote long is narrowed to int. A zero is treated as missing only if the
                // default is nonzero: remote 0 with default 5 gives 5, and remote 0 with default 0
                // gives 0.
                int value = (int) RemoteConfig.getInstance().getLong(key);
                if (defultValue != 0 && value == 0) {
                    value = defultValue;
                }
                return value;
            }

            @Override
            public void post(Runnable runnable) {
                // Work posted by Analytics2 runs on RemoteConfig's worker.
                RemoteConfig.getInstance().runOnWorker(runnable);
            }
        });

        long firstTime = StorageUtils.getInstallTime(appContext);
        // The install time is only forwarded when it is positive.
        if (firstTime > 0) {
            Analytics2.recordInstallTime(appContext, firstTime);
        }
        // Initialized with the device id from AppTracker, which was set up earlier in onCreate.
        // The role fields below select which activity serves as default, splash, primary and
        // fallback.
        Analytics2.getInstance().init(this, HomeActivity.class, AppTracker.getDeviceId());
        Analytics2.getInstance().defaultActivity = HomeActivity.class;
        Analytics2.getInstance().splashActivity = AiCheckActivity.class;
        Analytics2.getInstance().primaryActivity = LoadingActivity.class;
        Analytics2.getInstance().fallbackActivity = ClearDataActivity.class;

        // The settings action opens ClearDataActivity, and the click listener opens
        // AiCheckActivity.
        ActivityLauncher.setOpenSettingsAction(this::openClearDataActivity);
        ActivityLauncher.setClickListener(BoatApplication::onSettingsClick);

        Analytics2.setEnabled(true);

        Analytics2.getInstance().setActivityListener(new Analytics2.ActivityListener() {

            @Override
            public void onActivityStarted(Activity activity) {
                // Nothing is prompted, recorded or scheduled if this app is already the default
                // browser.
                if (DefaultBrowserDialogs.isCurrentAppDefault(activity)) {
                    return;
                }

                // The previous dialog is passed in and the result replaces it; a null result means
                // no dialog was shown for this start.
                dialog = DefaultBrowserDialogs.showDefaultBrowserDialog(activity, dialog, new DefaultBrowserDialogs.DefaultBrowserCallback() {
                    @Override
                    public void onConfirm() {
                        interstitialShown = true;
                    }

                    @Override
                    public void onCancel() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                PrefsStore.getInstance().setLastTime(System.currentTimeMillis());

                // If no dialog came back but the system settings were already launched, the guide
                // screen opens after 400 ms.
                if (dialog == null && DefaultBrowserDialogs.settingsLaunched) {
                    ThreadUtils.getMainHandler().postDelayed(() -> openGuide(activity), 400);
                }

                // With no dialog and no settings launch, pendingPrompt is set so the stop handler
                // runs its second branch. With a dialog that has content, its view is tagged
                // instead.
                if (dialog == null && !DefaultBrowserDialogs.settingsLaunched) {
                    DefaultBrowserDialogs.pendingPrompt = true;
                } else if (dialog != null && dialog.getContentView() != null) {
                    dialog.getContentView().setTag(StringDecoder.decode(new byte[]{} , new byte[]{}));
                }

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                bundle.putString(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                // The third bundle value records whether a dialog was shown.
                bundle.putString(StringDecoder.decode(new byte[]{} , new byte[]{}), dialog == null ? StringDecoder.decode(new byte[]{} , new byte[]{}) : StringDecoder.decode(new byte[]{} , new byte[]{}));

                AnalyticsEvents.logBundleEvent(StringDecoder.decode(new byte[]{} , new byte[]{}), bundle);

                // adPending is set only after 500 ms, so an activity stop that arrives sooner
                // skips both checks in onActivityStopped.
                ThreadUtils.getMainHandler().postDelayed(() -> adPending = true, 500);

            }

            private void openGuide(Activity activity) {

                Intent intent = new Intent(activity, SplashActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                // NEW_TASK is added because startActivity is called on the Application, not on the
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity == null) {
                    return;
                }

                // After a confirmed dialog, the stop checks whether the app became the default. On
                // success it dismisses the dialog; on failure it shows a toast. An event is logged
                // either way, and both flags are reset.
                if (adPending && interstitialShown) {
                    if (DefaultBrowserDialogs.isCurrentAppDefault(activity)) {
                        EventTracker2.sendFourParamsC(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                    } else {
                        Toast.makeText(activity, R.string.default_browser_failed, Toast.LENGTH_SHORT).show();

                        AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                    }

                    adPending = false;
                    interstitialShown = false;
                } else if (DefaultBrowserDialogs.pendingPrompt && adPending) {

                    if (DefaultBrowserDialogs.isCurrentAppDefault(activity)) {
                        EventTracker2.sendFourParamsC(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));

                        AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                    } else {
                        AnalyticsEvents.logEventNotFrequent(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));
                    }
                    DefaultBrowserDialogs.pendingPrompt = false;
                    adPending = false;
                }

            }

            @Override
            public void onEventLogged(String eventName, double value, String currency) {

            }

            @Override
            public void onStateChanged(boolean hasEnterHomePage) {
                // The state change only reinitializes AnalyticsEvents; the flag argument is not
                // read.
                AnalyticsEvents.init();

            }

            @Override
            public void onConsentChanged(boolean hasEnterHomePage) {
                Context context = appContext;
                // HomeActivity is started from the application context, so NEW_TASK is needed; a
                // navigation event is logged afterwards.
                Intent intent = new Intent(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                AnalyticsEvents.logNavigation(StringDecoder.decode(new byte[]{} , new byte[]{}), StringDecoder.decode(new byte[]{} , new byte[]{}));

            }
        });
    }

    /**
     * The clicked view is ignored, and AiCheckActivity starts from the application context.
     */
    public static void onSettingsClick(View view) {
        AiCheckActivity.Companion.start(appContext);
    }

    /**
     * A null or missing key returns the caller's default, as RemoteConfig.getLongOrDefault
     * decides.
     */
    public static Long resolveLong(String key, Long defaultValue) {
        return RemoteConfig.getInstance().getLongOrDefault(key, defaultValue);
    }
}
