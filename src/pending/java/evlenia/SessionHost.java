/*
 * Holds session-wide helpers (a scheduler, a stats reporter, two task queues, storage and a
 * buffer) in one instance created through Holder, and drives them from startup and from
 * broadcasts. initPreferences records install and version state in shared preferences, starts a
 * delayed background task when the process's check allows it, and starts the scheduler on the main
 * process. NetworkReceiver reacts to a refresh action or a connectivity change by scheduling work,
 * reporting stats and queueing tasks with a 500 ms delay.
 */
package evlenia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class SessionHost {

    public boolean started = false;
    public List<AppTracker.BundleWriter> pendingRequests = new ArrayList<>();

    public final MessageScheduler prefsHelper = MessageScheduler.create();
    public final StatsReporter statsReporter = StatsReporter.create();
    public InfoProvider infoProvider = InfoProvider.create();
    public UserAgentInfo userAgentInfo = UserAgentInfo.create();
    public StorageHelper storageHelper;
    public SessionBuffer deflateBuffer = new SessionBuffer();

    public final byte[] compress(byte[] data) {
        int totalSize = data.length;
        // nowrap set to true writes raw deflate data with no zlib header or checksum, so a
        // matching Inflater must also use nowrap.
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DeflaterOutputStream deos = new DeflaterOutputStream(baos, deflater);
        try {
            deos.write(data, 0, totalSize);
            deos.finish();
            deos.flush();
        } catch (Exception e) {
            // whatever was written so far is returned
        } finally {
            try {
                deos.close();
            } catch (IOException e) {
                // ignored
            }
            // end frees the deflater's native memory; closing the stream does not end a deflater
            // that was passed in to it.
            deflater.end();
        }
        return baos.toByteArray();
    }

    public final void initPreferences() {
        boolean loaded = !AppUtils2.isNewInstall();

        // Locking on the LaunchCounter class keeps the preference write and both static fields
        // updated together with respect to other code locking on that class.
        synchronized (LaunchCounter.class) {
            String loadedKey;
            try {
                loadedKey = StringCipher.decode(new byte[]{}, new byte[]{});
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
            PrefsHolder.getEditor().putBoolean(loadedKey, loaded).apply();
            // enabled becomes true when the install is not new; shown is set to true either way.
            LaunchCounter.enabled = loaded;
            LaunchCounter.shown = true;
        }

        int buildVersion = AppEnv.getVersionCode();
        int prevVersion = PrefsHolder.getPrefs().getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        // The stored version only moves up: stored 5 with build 7 writes 7, while stored 7 with
        // build 5 leaves 7; a missing value reads as 0.
        if (prevVersion < buildVersion) {
            PrefsHolder.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), buildVersion);
        }

        // Written once, only while the value is missing (read as -1), on the main process, for a
        // new install or an updated launch.
        if (AppEnv.isMainProcess() && (AppUtils2.isNewInstall() || LaunchState.isUpdatedLaunch())
                && PrefsHolder.getPrefs().getInt(StringCipher.decode(new byte[]{}, new byte[]{}), -1) == -1) {
            PrefsHolder.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
        }

        // Once this flag is written true the block no longer runs; on a new install the main
        // process also writes a long of 0 before the flag is set.
        if (!PrefsHolder.getPrefs().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
            if (AppUtils2.isNewInstall() && AppEnv.isMainProcess()) {
                PrefsHolder.edit().putLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0L).apply();
            }
            PrefsHolder.edit().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true).apply();
        }

        // The main process checks startup and other processes check sync; either way the task runs
        // after a 2000 ms delay on the background executor.
        if (AppEnv.isMainProcess() ? PlatformChecks.isStartupEnabled() : PlatformChecks.isSyncEnabled()) {
            BackgroundExecutors.delay(2000L).continueWith(new DelayedStartTask(this), BackgroundExecutors.BACKGROUND);
        }
        if (AppEnv.isMainProcess()) {
            prefsHelper.start();
        }

        if (AppUtils2.isNewInstall()) {
            try {
                long launchDate = AppUtils2.getInstallTime();
                PrefsHolder.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), launchDate);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Works on the shared instance rather than this, and only in mode 0 with a buffer present. Bit
     * 0x800 (2048) triggers the enqueues: flags 0x801 give 0x801 & 0x800 = 2048 and queue both
     * tasks, while 0x400 gives 0 and queues nothing.
     */
    public void applyFlags(int tempFlags) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), tempFlags);
        SessionHost cacheHandler = Holder.instance;
        Objects.requireNonNull(cacheHandler);

        if (AppUtils2.getMode() == 0 && cacheHandler.deflateBuffer != null) {
            TaskQueue service = cacheHandler.infoProvider;
            TaskQueue confirmationManager = cacheHandler.userAgentInfo;
            if ((bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0)
                    & 0x800) == 2048) {
                service.enqueue(StringCipher.decode(new byte[]{}, new byte[]{}), 500L);
                confirmationManager.enqueue(StringCipher.decode(new byte[]{}, new byte[]{}), 500L);
            }
        }
    }

    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            boolean isNetworkActive = false;
            // A refresh always schedules, reschedules and reports; on the main process with sync
            // enabled, it also posts message 12 carrying a string to the scheduler's handler from
            // a background executor.
            if (ReceiverActions.REFRESH_ACTION.equals(action)) {
                prefsHelper.schedule(StringCipher.decode(new byte[]{}, new byte[]{}));
                if (AppEnv.isMainProcess()) {
                    if (PlatformChecks.isSyncEnabled())
                        BackgroundExecutor.executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                MessageScheduler scheduler = prefsHelper;
                                String connectionString = StringCipher.decode(new byte[]{}, new byte[]{});
                                Message message = scheduler.handler.obtainMessage();
                                Bundle data = new Bundle();
                                data.putString(StringCipher.decode(new byte[]{}, new byte[]{}), connectionString);
                                message.what = 12;
                                message.setData(data);
                                scheduler.handler.sendMessage(message);
                            }
                        });
                }
                prefsHelper.reschedule();
                statsReporter.report();
                infoProvider.enqueue(StringCipher.decode(new byte[]{}, new byte[]{}), 500L);
                userAgentInfo.enqueue(StringCipher.decode(new byte[]{}, new byte[]{}), 500L);
            } else if (ReceiverActions.CONNECTIVITY_ACTION.equals(action)) {
                // A null context or a missing connectivity service ends the work; a failed lookup
                // or no active network leaves isNetworkActive false, so only reschedule runs.
                if (context == null) {
                    return;
                }
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager == null) {
                    return;
                }
                NetworkInfo networkInfo = null;
                try {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (Exception ignored) {
                }
                if (networkInfo != null) {
                    isNetworkActive = networkInfo.isAvailable();
                }
                if (isNetworkActive) {
                    prefsHelper.schedule(StringCipher.decode(new byte[]{}, new byte[]{}));
                    statsReporter.report();
                    infoProvider.enqueue(StringCipher.decode(new byte[]{}, new byte[]{}), 500L);
                    userAgentInfo.enqueue(StringCipher.decode(new byte[]{}, new byte[]{}), 500L);
                }
                prefsHelper.reschedule();
            }
        }
    }

    /**
     * The instance is created when Holder is first used, and class initialization makes that
     * creation happen once across threads.
     */
    public static class Holder {
        public static final SessionHost instance = new SessionHost();
    }

}
