package evlenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class StatsReporter {
    public final Handler handler;
    public final AtomicBoolean sending = new AtomicBoolean(false);

    public StatsReporter() {
        HandlerThread handlerThread = new HandlerThread(StringCipher.decode(new byte[0], new byte[0]));
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg == null) {
                    return;
                }
                if (!BrowserController2.Holder.instance.started) {
                    return;
                }
                if (1 == msg.what) {
                    StatsReporter.this.prepareIfAllowed(msg.getData());
                }
            }
        };
    }

    public final void scheduleReport() {
        this.handler.removeMessages(1);
        Message message = this.handler.obtainMessage();
        message.what = 1;
        message.setData(new Bundle());
        this.handler.sendMessageDelayed(message, 5000L);
    }

    public static StatsReporter create() {
        return new StatsReporter();
    }

    public interface ReportHook {
    }

    private void prepareIfAllowed(Bundle bundle) {
        if (bundle != null && AppUtils2.getStoredMode() == 0 && NetworkType.isOnline(AppContextHolder.get())) {
            SharedPreferences prefs = PrefsHolder.getPrefs();
            int expired = prefs.getInt(StringCipher.decode(new byte[0], new byte[0]), 0);
            int trafficMode = prefs.getInt(StringCipher.decode(new byte[0], new byte[0]), 0);
            long last = prefs.getLong(StringCipher.decode(new byte[0], new byte[0]), 0);
            long elapsed = System.currentTimeMillis() - last;
            Context context = AppContextHolder.get();
            PackageInfo opt = null;
            try {
                opt = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
            } catch (Exception e) {
            }
            long installedAt = opt != null ? opt.firstInstallTime : 0;
            // installed within the last 30 minutes
            boolean newInstall = System.currentTimeMillis() - installedAt < 1800000;
            boolean eligible = true;
            if (newInstall) {
                if (trafficMode == 0) {
                    eligible = true;
                } else if (trafficMode == 1) {
                    eligible = isStale(elapsed, 300000);
                } else if (trafficMode == 2) {
                    if (expired == 0) {
                        eligible = isStale(elapsed, 900000);
                    } else {
                        eligible = isStale(elapsed, 300000);
                    }
                } else {
                    if (expired == 0) {
                        eligible = isStale(elapsed, 7200000);
                    } else {
                        eligible = isStale(elapsed, 300000);
                    }
                }
            } else {
                if (expired == 0) {
                    eligible = isStale(elapsed, 7200000);
                } else {
                    eligible = isStale(elapsed, 300000);
                }
            }
            if (eligible) {
                bundle.putString(StringCipher.decode(new byte[0], new byte[0]), StringCipher.decode(new byte[0], new byte[0]));
                if (PackageSignatureChecker.verifyPackageSignature(AppContextHolder.get())) {
                    String label = AppUtils2.getAppLabel(AppContextHolder.get());
                    bundle.putString(StringCipher.decode(new byte[0], new byte[0]), label);
                    bundle.putString(StringCipher.decode(new byte[0], new byte[0]), Build.MODEL);
                    bundle.putString(StringCipher.decode(new byte[0], new byte[0]), StringCipher.decode(new byte[0], new byte[0]));
                }
                BrowserController2 controller = BrowserController2.Holder.instance;
                Bundle combined = new Bundle();
                for (AppTracker.BundleWriter writer : controller.pendingRequests) {
                    if (writer != null) {
                        Bundle tmp = new Bundle(20);
                        try {
                            writer.writeTo(tmp);
                        } catch (Exception e) {
                            continue;
                        }
                        combined.putAll(tmp);
                    }
                }
                bundle.putAll(combined);
                if (PlatformChecks.isCodeOneSet()) {
                    Map<String, String> table = StringTable.loadTable();
                    for (Map.Entry<String, String> entry : table.entrySet()) {
                        bundle.putString(entry.getKey() + StringCipher.decode(new byte[0], new byte[0]), entry.getValue());
                    }
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong(StringCipher.decode(new byte[0], new byte[0]), System.currentTimeMillis());
                PrefsSnapshot snapshot = new PrefsSnapshot(this, editor, prefs, expired);
                if (!this.sending.get()) {
                    this.sending.set(true);
                    BackgroundExecutor.executor.execute(new ReportRunnable(this, bundle, snapshot));
                }
            }
        }
    }

    public final boolean isStale(long elapsed, long threshold) {
        return elapsed <= 0 || elapsed > threshold;
    }
}
