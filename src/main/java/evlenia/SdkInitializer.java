/*
 * Gates the SDK's static entry points on a one-time initialization. initialize runs only in the
 * main process and sets the initialized flag once. It then wires the shared Env singleton with the
 * feature, a load strategy, an activity tracker, upgrade reporting and a listener, queues an
 * EnvStartTask and stores an init callback. prefetch, loadConfig, cleanup and refreshCaches return
 * without effect until the flag is set, while isReady does not check it. Config is read again
 * through PackageChecker.loadUpdateConfig on every call.
 */
package evlenia;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Static entry points for setting up the SDK.
 */
public class SdkInitializer {

    /**
     * Set to true under the class lock in initialize before any setup runs, so it stays true even
     * if that setup later throws.
     */
    public static boolean initialized;

    public static void prefetch(Context context) {
        if (!initialized) {
            return;
        }
        // A DefaultBackgroundJob receives the config, and a ContextProvider serves as the queue
        // source if a background load is needed.
        loadConfig(context, context.getPackageName(), new DefaultBackgroundJob(context), new Env.ContextProvider(context));
    }

    // Hands the current config to the job, or schedules a load
    public static void loadConfig(Context context, String packageName,
        @NonNull BackgroundJob callback, @NonNull Provider<Context> queueCallback) {
        if (!initialized) {
            return;
        }
        Env env = Env.instance;
        Objects.requireNonNull(env);
        UpdateConfig config = PackageChecker.loadUpdateConfig();
        // Fast path: an enabled, non-null config goes straight to the callback on the calling
        // thread, and nothing is scheduled.
        if (env.isEnabled(config) && config != null) {
            callback.onConfig(config);
            return;
        }

        // Otherwise the application context, which outlives the caller's context, goes to a
        // main-thread ToastTask2, and TaskRunner runs a ConfigLoadTask that holds the same
        // callback.
        Context appContext = context.getApplicationContext();
        PackageChecker.runOnMainThread(new ToastTask2(appContext));
        TaskRunner.run(new ConfigLoadTask(env, queueCallback, callback));
    }

    // Resets helpers once initialized
    public static void cleanup() {
        if (!initialized) {
            return;
        }
        Objects.requireNonNull(Env.instance);
        DialogUtils.reset();
        NotificationActions.reset();
    }

    // Recreates the auto loaders when the current config is enabled
    public static void refreshCaches(Context context) {
        if (!initialized) {
            return;
        }
        Env env = Env.instance;
        // Synchronize creation to prevent race conditions
        synchronized (env.lock) {
            UpdateConfig config = PackageChecker.loadUpdateConfig();

            if (config != null && env.isEnabled(config)) {
                if (env.shouldRecreate(env.primaryLoader, true)) {
                    // Each replacement loader gets the "auto" tag and the config before it is
                    // assigned, so this path never stores an unconfigured loader in env.
                    PrimaryLoader tempSync = new PrimaryLoader(context, "auto");
                    tempSync.applyConfig(config);
                    env.primaryLoader = tempSync;
                }

                // Checked independently of the primary loader, so one call may replace either
                // loader, both or neither.
                if (env.shouldRecreate(env.secondaryLoader, true)) {
                    SecondaryLoader tempSync = new SecondaryLoader(context, "auto");
                    tempSync.applyConfig(config);
                    env.secondaryLoader = tempSync;
                }
            }
        }
    }

    // Quick check if setup is complete
    public static boolean isReady() {
        // Does not check initialized, so it can be called before initialize.
        Env env = Env.instance;
        Objects.requireNonNull(env);
        UpdateConfig config = PackageChecker.loadUpdateConfig();
        return env.isEnabled(config);
    }


    public static void initialize(BrowserFeature feature, @Nullable InitCallback callback) {
        // Other processes return here without setting initialized.
        if (!AppEnvironment.isMainProcess()) {
            return;
        }
        // The check and the set happen under one lock, so among concurrent callers exactly one
        // goes on.
        synchronized (SdkInitializer.class) {
            if (initialized) {
                return;
            }
            initialized = true;
        }

        NotificationActionReceiver.register();

        Env env = Env.instance;
        Application app = AppEnvironment.getApplication();
        Objects.requireNonNull(env);

        // Without an Application or a feature, the setup below is skipped, but the start task and
        // the callback are still set.
        if (app != null && feature != null) {
            // Setup loading dependencies
            env.feature = feature;

            Resources2 resources = Resources2.Holder.INSTANCE;
            LoadStrategy tStrategy = feature.getLoadStrategy();
            if (tStrategy != null) {
                // A feature that returns no strategy gets DefaultLoadStrategy instead.
                resources.loadStrategy = tStrategy;
            } else {
                resources.loadStrategy = new DefaultLoadStrategy();
            }

            // Register the activity tracker only once
            synchronized (LifecycleRegistry.class) {
                if (!LifecycleRegistry.registered) {
                    LifecycleRegistry.registered = true;
                    app.registerActivityLifecycleCallbacks(new ActivityTracker3());
                }
            }

            // Report an upgrade when the stored version code is not above the current one
            if (StartupTask.isUpgrade()) {
                String packageName = AppEnvironment.getContext().getPackageName();
                int curVersionCode = AppEnvironment.getVersionCode();
                int lastVersionCode = PrefsHelper2.getIntPref("", "", 0);

                // A stored value of 0, the default when nothing is stored, skips reporting. For
                // example, last 41 and current 42 continue, while last 43 and current 42 stop.
                if (lastVersionCode > 0 && curVersionCode >= lastVersionCode) {
                    // With no stored time, the default -1 makes the interval slightly larger than
                    // the current epoch time. That is far above one hour, so only the timestamp is
                    // cleared.
                    long expiringTime = PrefsHelper2.getLongPref("", "", -1L);
                    long interval = System.currentTimeMillis() - expiringTime;
                    // More than an hour old: only clear the stored timestamp
                    if (interval > 3600000L) {
                        PackageChecker.clearItemTimestamp();
                    } else {
                        // Resolve originating package
                        String installSource = AppEnvironment.getContext().getPackageManager()
                                .getInstallerPackageName(packageName);

                        // Submit upgrade diff
                        Bundle diffBundle = new Bundle();
                        // Key suffixes match the value type: _s for strings and _l for longs. The
                        // int version codes are widened to long.
                        diffBundle.putString("action_s", "user_upgrade");
                        diffBundle.putString("install_source_s", installSource);
                        diffBundle.putLong("last_version_code_l", lastVersionCode);
                        diffBundle.putLong("cur_version_code_l", curVersionCode);
                        // Submit update tracking
                        EventLogger2.logEvent("", diffBundle, true);

                        // Reset state after logging event
                        PackageChecker.clearItemTimestamp();
                    }
                }
            }

            // Applies to upgrades and new installs alike, but only while the installer info is not
            // yet recorded.
            if ((StartupTask.isUpgrade() || StartupTask.isNewInstall()) && !InstallerInfo.isRecorded()) {
                // Save when the config has data but the stored value is empty
                String configPrefsData = ConfigReader2.getString("", "");
                String updatePrefsData = PrefsHelper2.getStringPref("", "", "");
                // TextUtils.isEmpty treats null the same as an empty string, so a missing stored
                // value also counts as empty.
                if (!TextUtils.isEmpty(configPrefsData) && TextUtils.isEmpty(updatePrefsData)) {
                    PackageChecker.saveUpdateConfig();
                }
            }

            // Registered only when both the app and the feature are present.
            ListenerRegistry.register(new EnvListener(env), null);
        }

        Env env2 = Env.instance;
        Objects.requireNonNull(env2);
        // Queued through runLater whether or not the setup above ran.
        TaskRunner.runLater(new EnvStartTask(env2));
        // A null callback is replaced by a DefaultInitCallback built from the same feature, which
        // may itself be null at this point.
        if (callback == null) {
            InitCallback defaultCallback = new DefaultInitCallback(feature);

            CallbackHolder.set(defaultCallback);
        } else {

            CallbackHolder.set(callback);
        }
    }

    public static void initializeDefault(BrowserFeature client) {
        // Passing a null callback means a DefaultInitCallback is stored.
        initialize(client, null);
    }
}
