/*
 * Sets up event delivery at startup and routes client events. On the main process, init may log a
 * first-launch or update event and marks a reward as pending. It continues only while the reward
 * timer is active: it registers a consent callback, and on the main process it creates the
 * background handler and a broadcast handler and registers network listeners from a new thread,
 * then sets the shared initialized flag. dispatch hands events to that handler in the main
 * process, or sends a broadcast limited to this package from other processes.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppNetwork {

    public static String networkAction = StringDecoder2.decode(new byte[]{});
    /**
     * Set at the end of init, and only when the reward timer is active; dispatch checks it first
     * and drops events until then.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static BackgroundHandler handler;

    public static void init() {
        final boolean doLogging = AppEnv.isMainProcess();
        if (doLogging) {
            if (LaunchState.isFirstLaunch()) {
                // Logs only when the reward timer is active or the stored value is exactly 0; a
                // missing value reads as -1 and does not log.
                if (RewardTimer.isActive() || ConfigDialog.getStoredLong(StringCipher.decode(new byte[]{},
                        new byte[]{}), -1L) == 0L) {
                    Analytics.logSimpleEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                RewardTimer.setRewardPending(true);
            } else if (LaunchState.isUpdatedLaunch() && !AppUtils2.isNewInstall()) {
                if (RewardTimer.isActive() || ConfigDialog.getStoredLong(StringCipher.decode(new byte[]{},
                        new byte[]{}), -1L) == 0L) {
                    Analytics.logSimpleEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                RewardTimer.setRewardPending(true);
            }
        }

        // Everything below, including setting initialized, runs only while the reward timer is
        // active; otherwise dispatch stays a no-op.
        if (!RewardTimer.isActive()) return;

        ConsentManager.register(new ConsentCallback());

        if (doLogging) {
            // start up the background worker
            handler = BackgroundHandler.create();
            Broadcasts.register(new BroadcastHandler());

            // Network registration runs off the calling thread; the inner doLogging check always
            // holds, since this thread is only started inside that branch.
            new Thread() {
                @Override
                public void run() {
                    if (doLogging) {
                        final Context ctx = AppEnv.getContext();
                        // Register the network callback only when the permission is granted
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                                PermissionCompat.checkSelfPermission(ctx, StringCipher.decode(new byte[]{}, new byte[]{}))
                                        == PackageManager.PERMISSION_GRANTED) {
                            ConnectivityManager cm = (ConnectivityManager)
                                    ctx.getSystemService(StringCipher.decode(new byte[]{}, new byte[]{}));
                            cm.registerDefaultNetworkCallback(new DefaultNetworkCallback());
                        }

                        // The receiver is registered on every API level
                        IntentFilter netFilter = new IntentFilter(networkAction);
                        ctx.registerReceiver(new NetworkChangeReceiver(), netFilter);
                    }
                }
            }.start();
        }
        initialized.set(true);
    }

    public static void dispatch(ClientEvent event) {
        if (!initialized.get()) return;
        if (AppEnv.isMainProcess()) {
            // Drop pending events so only the latest one is delivered
            handler.removeMessages(1);

            Message msg = handler.obtainMessage(1, event);
            handler.sendMessage(msg);
        } else {
            Intent broadcast = new Intent(Actions.EVENT_ACTION);
            broadcast.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), event);
            Context ctx = AppEnv.getContext();
            // Setting the package limits the broadcast to receivers in this app.
            broadcast.setPackage(ctx.getPackageName());
            try {
                ctx.sendBroadcast(broadcast);
            } catch (Throwable t) {
                // delivery failures are ignored
            }
        }
    }

    public static void stop() {
        RewardTimer.maybeShowRewardPrompt();
    }
}
