package evlenia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's startup and routing core: the settings (from the settings store the application sets,
 * else the defaults the callers pass), the screens the application registers and the choice of the
 * screen that follows, and the activity callbacks the application listens to.
 * {@link Analytics2} is the same object under its other name.
 */
public class StartupManager {

    /** Where the settings come from; the application sets one over its remote config. */
    public interface SettingsStore {
        String getString(String key, String defultValue);

        boolean getBoolean(String key, boolean defultValue);

        int getInt(String key, int defultValue);

        void post(Runnable runnable);
    }

    /** Told of the app's activities starting and stopping, and of the SDK state. */
    public interface ActivityListener {
        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);

        void onEventLogged(String eventName, double value, String currency);

        void onStateChanged(boolean hasEnterHomePage);

        void onConsentChanged(boolean hasEnterHomePage);
    }

    /** Told how a scene page ended. */
    public interface Listener {
        void onResult(boolean result);

        void onNotify(boolean notify);

        void onActivityShown(Activity activity);

        void onActivityResumed(Activity activity);

        void onFinish(boolean notify);
    }

    /** Told when a scene page is left. */
    public interface ExitListener {
        void onExit(String extra);
    }

    static final String FIRST_LAUNCH_KEY = "startup_first_launch";

    public static volatile boolean pending;
    public static volatile boolean isPending;
    public static volatile boolean adsDisabled;
    public static volatile boolean skipAd;
    public static volatile boolean started;
    public static long startTime;
    public static Application application;
    public static Context appContext;
    public static Context context;

    public Class<?> defaultActivity;
    public Class<?> splashActivity;
    public Class<?> primaryActivity;
    public Class<?> fallbackActivity;
    public Class<?> alternateActivity;

    public boolean enabled;
    public boolean notifyFlag;
    public boolean foreground;
    public boolean holdProgress;
    public boolean coldStart = true;
    public boolean useAlternate;
    public boolean useShortText;
    public boolean promptShown;
    public boolean screenOn;
    public String exitExtra;
    public String exitTag;
    public String deviceId;

    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    private SettingsStore settingsStore;
    private ActivityListener activityListener;
    private Listener listener;
    private ExitListener exitListener;
    private boolean firstRun;
    private Application attachedApplication;

    public static StartupManager getInstance() {
        return Analytics2.getInstance();
    }

    public static StartupManager instance() {
        return getInstance();
    }

    public static StartupManager getSettings() {
        return getInstance();
    }

    public void setSettingsStore(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    public void setActivityListener(ActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    public Listener getListener() {
        return listener;
    }

    public ExitListener getExitListener() {
        return exitListener;
    }

    public int getIntSetting(String key, int defaultValue) {
        SettingsStore store = settingsStore;
        return store != null ? store.getInt(key, defaultValue) : defaultValue;
    }

    public int getConfigInt(String key, int defaultValue) {
        return getIntSetting(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        String value = getStringSetting(key, null);
        try {
            return value != null ? Long.parseLong(value.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBooleanSetting(String key, boolean defaultValue) {
        Boolean flag = key != null ? flags.get(key) : null;
        if (flag != null) {
            return flag;
        }
        SettingsStore store = settingsStore;
        return store != null ? store.getBoolean(key, defaultValue) : defaultValue;
    }

    public String getStringSetting(String key, String defaultValue) {
        SettingsStore store = settingsStore;
        return store != null ? store.getString(key, defaultValue) : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return getStringSetting(key, defaultValue);
    }

    public boolean isSwitchOn(String key) {
        return getBooleanSetting(key, false);
    }

    public boolean isFeatureOn(String key) {
        return getBooleanSetting(key, false);
    }

    public void setFlag(String key, boolean value) {
        flags.put(key, value);
    }

    /** Reports to the analytics that the ad of a placement was shown. */
    public void markAdShown(String placement) {
        EventTracker2.sendSingle(placement);
    }

    /** Reports to the analytics that the ad of a placement failed to load or show. */
    public void recordAdFailure(String placement) {
        EventTracker2.sendSingle(placement);
    }

    /** Starts the ad SDKs in this process. */
    public void startAds(Context context) {
        SdkLoader.getInstance().load((Application) context.getApplicationContext());
    }

    /** Reports the time since the recorded start under the event, once, and clears the start. */
    public static synchronized void reportDuration(String event) {
        if (startTime == 0) {
            return;
        }
        EventTracker2.sendStringLongString(event, System.currentTimeMillis() - startTime, "");
        startTime = 0;
    }

    /** Registers the activity tracking with the application, once for each application. */
    public void attach(Application app, LifecycleTracker.Listener trackerListener) {
        setApplication(app);
        synchronized (this) {
            if (attachedApplication == app) {
                return;
            }
            attachedApplication = app;
        }
        app.registerActivityLifecycleCallbacks(new LifecycleTracker(trackerListener));
    }

    void onActivityStarted(Activity activity) {
        foreground = false;
        ActivityListener target = activityListener;
        if (target != null) {
            target.onActivityStarted(activity);
        }
    }

    void onActivityStopped(Activity activity) {
        ActivityListener target = activityListener;
        if (target != null) {
            target.onActivityStopped(activity);
        }
    }

    /** Takes the application, the default screen and the device id; the first call on an install records the first run. */
    public void init(Application app, Class<?> mainActivity, String deviceId) {
        setApplication(app);
        this.defaultActivity = mainActivity;
        this.deviceId = deviceId;
        long firstLaunch = Prefs2.getLong(FIRST_LAUNCH_KEY, 0L);
        firstRun = firstLaunch == 0L;
        if (firstRun) {
            Prefs2.putLong(FIRST_LAUNCH_KEY, System.currentTimeMillis());
        }
        Analytics2.initialized.set(true);
    }

    /** A quiz, quiz-result or ad page is in front; the loading pages hold at 99% until another page starts. */
    public void onAppStarted() {
        foreground = true;
    }

    public void onPageStart() {
        onAppStarted();
    }

    public void ensureConfigured() {
        if (application == null && AppContext.get() != null) {
            setApplication(AppContext.get());
        }
    }

    /** The screen a page hands on to: the launcher while the app runs for the first time, then the default screen. */
    public Class<?> getTargetActivity() {
        if (firstRun && primaryActivity != null) {
            return primaryActivity;
        }
        return defaultActivity;
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    static void setApplication(Application app) {
        application = app;
        appContext = app;
        context = app;
    }
}
