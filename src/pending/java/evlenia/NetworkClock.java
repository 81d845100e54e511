/*
 * Keeps a network time sample paired with the elapsed-realtime at which it was taken and
 * extrapolates the current time from it. getCurrentTime, for worker threads only, fetches
 * synchronously on first use or once the sample is an hour old, while requestTimeAsync queues a
 * fetch on one background thread; both use the lazily created shared instance.
 */
package evlenia;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Clock synchronised with a network time server; the synchronisation is repeated after an hour.
 */
public class NetworkClock {

    public static class Holder {
        public static final NetworkClock INSTANCE = new NetworkClock();
    }

    public NtpClient client;
    public volatile long syncElapsedRealtime;
    public volatile long ntpTimeMillis;
    public ExecutorService executor;

    public NetworkClock() {
        client = new NtpClient();
        executor = Executors.newSingleThreadExecutor();
    }

    public interface Callback2 {
        void onSuccess(long time);
        void onFailure();
    }

    @WorkerThread
    public static long getCurrentTime() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        NetworkClock instance = Holder.INSTANCE;
        // Zero means no successful sync yet; otherwise, a sample of 5,000,000 taken at elapsed
        // 2,000 and read at elapsed 3,602,000 gives 8,600,000 and, being an hour old, triggers a
        // blocking re-sync.
        if (instance.ntpTimeMillis != 0L) {
            long upTime = SystemClock.elapsedRealtime() - instance.syncElapsedRealtime;
            long now = instance.ntpTimeMillis + upTime;
            if (now - instance.ntpTimeMillis >= 3600 * 1000L) {
                instance.requestTime(null);
            }
            return now;
        }
        // If this request fails the field stays 0 and 0 is returned.
        instance.requestTime(null);
        return instance.ntpTimeMillis;
    }

    @AnyThread
    public static void requestTimeAsync(@Nullable Callback2 callback) {
        NetworkClock instance = Holder.INSTANCE;
        instance.executor.execute(new CallbackRunnable(instance, callback));
    }

    public final void requestTime(Callback2 callback) {
        boolean success = client.requestNtpTime(StringCipher.decode(new byte[]{},
                new byte[]{}), 10000);
        // Time and its elapsed-realtime stamp are stored only on success, so a failure keeps the
        // previous sample.
        if (success) {
            this.ntpTimeMillis = client.getNtpTime();
            this.syncElapsedRealtime = SystemClock.elapsedRealtime();
            if (callback != null) {
                callback.onSuccess(ntpTimeMillis);
            }
        } else {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

}
