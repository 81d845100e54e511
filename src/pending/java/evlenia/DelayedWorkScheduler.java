/*
 * Schedules a task that receives the given Data after a delay, using one of two paths. Delays
 * under 900000 ms (15 minutes) are posted on a background HandlerThread started in the static
 * initializer. Longer delays become a one-time WorkManager request that runs OperationWorker once
 * a network is connected; a named unique work is cancelled before the request is enqueued as
 * unique work. Failures on that path are reported through EventReporter with the exception message
 * rather than thrown.
 */
package evlenia;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.run.OperationWorker;

import java.util.concurrent.TimeUnit;

public class DelayedWorkScheduler {
    public static Handler workHandler;

    static {
        HandlerThread thread = new HandlerThread(StringCipher.decode(
                new byte[]{},
                new byte[]{}));
        thread.start();
        workHandler = new Handler(thread.getLooper());
    }

    public static void scheduleWork(Data data, long delayMs) {
        // Short delays run on the local handler thread, longer ones go through WorkManager
        if (delayMs < 900000) {
            // Passing null removes every pending callback and message on this handler, so only the
            // newest short-delay task stays queued; two calls with 5000 ms leave only the second.
            workHandler.removeCallbacksAndMessages(null);
            DelayedWorkTask task = new DelayedWorkTask(
                    StringCipher.decode(new byte[]{},
                            new byte[]{}),
                    data);
            workHandler.postDelayed(task, delayMs);
            return;
        }

        // Only network connectivity is required; battery, charging and storage conditions are
        // explicitly turned off.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build();

        try {
            WorkManager.getInstance(AppInfo.getContext())
                    .cancelUniqueWork(StringCipher.decode(new byte[]{},
                            new byte[]{}));
            // A failed run is retried with linear backoff starting at 10 seconds.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OperationWorker.class)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .build();
            // With KEEP, if unique work with this name is still pending or running, the new
            // request is dropped rather than replacing it.
            WorkManager.getInstance(AppInfo.getContext()).enqueueUniqueWork(StringCipher.decode(new byte[]{},
                            new byte[]{}),
                    ExistingWorkPolicy.KEEP, request);
        } catch (Exception e) {
            // Exceptions from WorkManager, such as getInstance failing when it is not initialised,
            // end here and are sent with the event instead of propagating.
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringCipher.decode(new byte[]{}, new byte[]{}),
                    e.getMessage());
            EventReporter.report(84037493, bundle, true, true);
        }

    }
}
