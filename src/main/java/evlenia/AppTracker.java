/*
 * Static facade over the library's subsystems: config reads go to BroadcastRelay, device and app
 * details to AppContext, AppUtils and DeviceInfo2, listeners to StartupHelper and
 * BrowserController2, and events to SessionLevelStore. initialize runs one-time setup in a fixed
 * order: context, providers, stored mode, session token, startup task, broadcast actions, consent,
 * controller start and lifecycle tracking. setupDone makes any later call return at once. When an
 * event name is given, it also activates the relay once per process and registers a callback that
 * raises the session level or reapplies the stored mode. initialized becomes true only after every
 * step has run.
 */
package evlenia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppTracker{
    public static final int modeNone = 0;
    /**
     * Fallback returned by getStoredLongValue when nothing has been stored.
     */
    public static final long unsetValue = -1L;
    public static final int priorityHigh = 1;
    public static final int priorityLow = 2;
    /**
     * Set as the last step of initialize and volatile, so other threads see true only after setup
     * has finished.
     */
    public static volatile boolean initialized;

    public AppTracker() {
    }

    /**
     * Reports enabled only while RewardTimer has no reward pending.
     */
    public static boolean isEnabled() {
        return !RewardTimer.isRewardPending();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Reads the same flag as isInitialized.
     */
    public static boolean isTrackingReady() {
        return initialized;
    }

    /**
     * Stamps Analytics2.lastActiveTime with the current wall-clock time in milliseconds.
     */
    public static void onActivityStarted() {
        Analytics2.lastActiveTime = System.currentTimeMillis();
    }

    public static boolean isConsentGiven() {
        return Analytics.shouldRun();
    }

    public static void setSessionLevel(int level) {
        SessionLevelStore.getInstance().setLevel(level);
    }

    public static void trackEvent(int eventId, Bundle bundledata) {
        SessionLevelStore.getInstance().storeEvent(eventId, bundledata);
    }

    /**
     * Every typed config read goes through BroadcastRelay; getInt, getString and getValue below
     * are plain aliases for these getters.
     */
    public static double getDoubleConfig(String key, double defaultValue) {
        return BroadcastRelay.getDouble(key, defaultValue);
    }

    public static String getStringConfig(String key, String defaultValue) {
        return BroadcastRelay.getString(key, defaultValue);
    }

    public static long getLongConfig(String key, long defaultValue) {
        return BroadcastRelay.getLong(key, defaultValue);
    }

    public static int getIntConfig(String key, int defaultValue) {
        return BroadcastRelay.getInt(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getIntConfig(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getStringConfig(key, defaultValue);
    }

    public static String getValue(String key, String defaultValue) {
        return getStringConfig(key, defaultValue);
    }

    public static String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    public static String getChannelId() {
        return AppContext.getChannel();
    }

    /**
     * Despite its name, this returns the manufacturer string from DeviceInfo2, the same value
     * AdjustTracker sends as a session callback parameter.
     */
    public static String getDeviceId() {
        return DeviceInfo2.getManufacturer();
    }

    public static String getDeviceIdentifier() {
        return DeviceInfo2.getDeviceSerial();
    }

    public static final long zeroValue = 0L;
    public static final long oneValue = 1L;

    /**
     * Reads InstallInfo's long under a decoded key and falls back to unsetValue (-1), so callers
     * can tell a value that was never stored from any stored value.
     */
    public static long getStoredLongValue() {
        return InstallInfo.getStoredLong(StringCipher.decode(new byte[]{}, new byte[]{}), unsetValue);
    }

    public static void addCallback(ResultCallback listener) {
        StartupHelper.addListener(listener);
    }

    public static void enableTracking() {
        ActivityTracker2.trackingEnabled = true;
    }

    public static void setAttributionListener(AttributionCallback listener) {
        StartupHelper.setAttributionListener(listener);
    }

    /**
     * Broadcasts the given value through StartupHelper, then flushes pending events with
     * EventFlusher; clearUserProperty does the same with an empty string.
     */
    public static void setUserProperty(String deviceId) {
        StartupHelper.sendActionBroadcast(deviceId);
        EventFlusher.flush();
    }

    public static void clearUserProperty() {
        StartupHelper.sendActionBroadcast("");
        EventFlusher.flush();
    }

    // Lazily creates the primary channel on first use, then sends the message through it.
    public static void sendToPrimaryChannel(String message) {
        // Double-checked locking on ChannelRegistry.class: the outer check skips the lock once the
        // channel exists, and the inner one stops two threads from both creating it.
        if (ChannelRegistry.primaryChannel == null) {
            synchronized (ChannelRegistry.class) {
                if (ChannelRegistry.primaryChannel == null) {
                    String channelName;
                    try {
                        // A decoding failure surfaces as IllegalMonitorStateException and leaves
                        // the channel null, so the next call tries again.
                        channelName = StringCipher.decode(new byte[]{}, new byte[]{});
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    ChannelRegistry.primaryChannel = new MessageChannel(channelName);
                }
            }
        }
        ChannelRegistry.primaryChannel.send(message);
    }

    // Lazily creates the secondary channel on first use, then sends the message through it.
    public static void sendToSecondaryChannel(String message) {
        // Same pattern as the primary channel, using the same lock object.
        if (ChannelRegistry.secondaryChannel == null) {
            synchronized (ChannelRegistry.class) {
                if (ChannelRegistry.secondaryChannel == null) {
                    String channelName;
                    try {
                        channelName = StringCipher.decode(new byte[]{}, new byte[]{});
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                    ChannelRegistry.secondaryChannel = new MessageChannel(channelName);
                }
            }
        }
        ChannelRegistry.secondaryChannel.send(message);
    }

    /**
     * A null listener is ignored, while a null eventNames list is passed on unchanged, as
     * initialize does.
     */
    public static void registerEventCallback(EventCallback listener, List<String> eventNames) {
        if (null == listener) {
            return;
        }
        BroadcastRelay.register(listener, eventNames);
    }

    /**
     * Set under the class lock before any work begins, so a second initialize returns at once even
     * while the first is still running.
     */
    public static volatile boolean setupDone;

    public static void initialize(Application application, String token, String key, String eventName) {
        synchronized (AppTracker.class) {
            if (setupDone) return;
            else setupDone = true;
        }
        TextUtils.isEmpty(key);
        // The event name is parsed before AppContext exists, and it is stored again below as the
        // session token.
        SessionConfig.parseResponse(eventName);
        AppContext.initialize(application, token, key);
        // Both providers are queued before ProviderChain is built over that same list.
        AppState.pendingItems.add(new DefaultSettings());
        AppState.pendingItems.add(new FileChooserDefaults());
        AppState.manager = new ProviderChain(AppState.pendingItems);
        StoredModeManager.init();
        AppConfig5.sessionToken = eventName;
        SessionConfig.applySessionToken(eventName);
        StartupTask.start();

        // Only the primary process sets the broadcast actions, and it sets them in this order.
        if (AppContext.isPrimaryProcess()) {
            final List<String> preferredActions = new ArrayList<String>();
            preferredActions.add(Actions.ACTION_FIRST);
            preferredActions.add(Actions.ACTION_SECOND);
            Broadcasts.setActions(preferredActions);
        }

        ConsentManager.init(AppContext.getApplication());
        StartupHelper.prepare();
        BrowserController2 e = BrowserController2.Holder.INSTANCE;
        boolean alreadyStarted;
        // started is read and set under the class lock, so the controller is set up once. appState
        // is assigned before the start task is posted, so that task sees it.
        synchronized (BrowserController2.class) {
            alreadyStarted = e.started;
            if (!alreadyStarted) {
                e.init();
                TaskScheduler.schedule(new ControllerSetupTask(e));
                e.started = true;
                try{
                    e.appState = new SettingsWrapper(new TagProvider());
                } catch (Exception e1) {
                    // A failure while building the settings wrapper aborts initialize with an
                    // unchecked exception after started has already been set.
                    throw new RuntimeException(e1);
                }
                e.prefsHelper.handler.post(new ControllerStartTask(e));
            }
        }

        // The activity tracker is registered only once, together with the controller start.
        if (!alreadyStarted) {
            AppContext.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker2());
        }
        SetupHelper.setup();
        // The relay and the event callback are wired only when an event name is given; a name
        // starting with a decoded prefix is rejected with IllegalArgumentException.
        if (!TextUtils.isEmpty(eventName)) {
            if (eventName.startsWith(StringDecoder2.decode(new byte[]{}))) {
                String message = StringDecoder2.decode(new byte[]{});
                throw new IllegalArgumentException(message);
            }
            DefaultCallback defaultCallback = new DefaultCallback() {
            };
            // compareAndSet lets exactly one caller run this block per process, even if several
            // threads get here at once.
            if (BroadcastRelay.activated.compareAndSet(false, true)) {
                BroadcastRelay.callback = defaultCallback;
                boolean primaryProcess = AppContext.isPrimaryProcess();
                AppContext.getApplication().registerActivityLifecycleCallbacks(new RelayLifecycleCallbacks());
                // The relay loader runs on its own thread while preloading and listener setup
                // continue on this one.
                new Thread(new RelayLoaderTask(primaryProcess)).start();
                ConfigPreloader.preload();
                if (AppContext.isPrimaryProcess()) {
                    Broadcasts.addListener(new RelayBroadcastListener());
                }
            }
            // An extra under one decoded key raises the session level to priorityHigh, and an
            // extra under another decoded key reapplies the stored mode; one event can trigger
            // both.
            registerEventCallback(new EventCallback() {
                @Override
                public void onEvent(String event, Map<String, String> extras) {
                    if (extras.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        SessionManager.getInstance().setLevel(priorityHigh);
                    }
                    if (extras.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        StoredModeManager.getInstance().applyStoredMode();
                    }
                }
            }, null);
        }

        initialized = true;
    }

    /**
     * Alias for initialize.
     */
    public static void initWithParams(Application application, String token, String key, String eventName) {
        initialize(application, token, key, eventName);
    }

    /**
     * SessionConfig.setToken must run first, because the token, key and event name passed on are
     * then read back from SessionConfig.
     */
    public static void initWithKey(Application application, String launchUri) {
        SessionConfig.setToken(launchUri);
        initialize(application, SessionConfig.buildSecondaryUrl(), SessionConfig.getKeyPartFour(), SessionConfig.getLegacyToken());
    }

    public static void setTrackedActivities(Class<? extends Activity>... activities) {
        ActivityTracker2.setTrackedActivities(activities);
    }

    public interface EventCallback {
        void onEvent(String event, Map<String, String> extras);
    }

    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * A null listener returns false; otherwise the result is whatever the controller's listener
     * collection returns from add, and from remove in removeListener.
     */
    public static boolean addListener(BundleWriter listener) {
        BrowserController2 controller = BrowserController2.Holder.INSTANCE;
        return listener == null ? false : controller.listeners.add(listener);
    }

    public static boolean removeListener(BundleWriter listener) {
        BrowserController2 controller = BrowserController2.Holder.INSTANCE;
        return listener == null ? false : controller.listeners.remove(listener);
    }

    public static void handleInstall(AppConfig3 config) {
        StartupHelper.handleInstallRequest(config);
    }

    /**
     * Subclasses fill a fresh Bundle, and writeTo copies its typed entries into the target, so
     * fillBundle never writes to the target directly.
     */
    static abstract public class BundleWriter {

        abstract public void fillBundle(Bundle bundle);

        public final void writeTo(Bundle preferences) {
            Bundle tmpBundle = new Bundle();
            fillBundle(tmpBundle);
            BundleHelper.copyTypedEntries(preferences, tmpBundle);
        }

    }

}
