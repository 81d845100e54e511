/*
 * Works out how long to wait before the session's next run, logs the session state and that
 * interval, then either enqueues a work request or schedules the next run. The delay is zero when
 * a non-empty stored value differs from its cached copy, or when no interval or last-success time
 * is stored. Otherwise it is the time left in the interval, clamped by the existing bounds. The
 * session is marked IN_PROGRESS under its own lock before anything is logged.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.work.Data;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

public class AnalyticsTask implements Callable<Object> {

    public final AppComponents session;
    public AnalyticsTask(AppComponents session){
        this.session = session;
    }
    @Override
    public Object call(){
        AppComponents engine = this.session;
        Objects.requireNonNull(engine);
        ContextHolder.get();
        Bundle params = new Bundle();
        String buildFingerprint = AppTracker.getValue(StringCipher.decode(new byte[]{}, new byte[]{}), "");
        String cachedFingerprint = SharedPrefs.getString2(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        // A non-empty value that differs from the cached one counts as a change, while an empty
        // current value never does.
        boolean buildChanged = !TextUtils.isEmpty(buildFingerprint) && !buildFingerprint.equals(cachedFingerprint);
        long delayMs;
        if (buildChanged) {
            params.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0L);
            delayMs = 0L;
        } else {
            long cacheIntervalMs = ContextHolder.get().getSharedPreferences(StringCipher.decode(new byte[]{}, new byte[]{}), 0).getLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0L);
            long lastSuccessTs = ContextHolder.get().getSharedPreferences(StringCipher.decode(new byte[]{}, new byte[]{}), 0).getLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0L);
            params.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), cacheIntervalMs);
            if (cacheIntervalMs <= 0 || lastSuccessTs <= 0) {
                delayMs = 0;
            } else {
                long elapsed = System.currentTimeMillis() - lastSuccessTs;
                // A clock that has moved backwards (elapsed <= 0) or an interval that has already
                // run out both give a one-second delay, not zero.
                if (elapsed <= 0 || elapsed >= cacheIntervalMs) {
                    delayMs = 1000L;
                } else {
                    // Example: an interval of 3600000 ms with 600000 ms elapsed gives 3000000 ms,
                    // which falls inside the clamp and is kept.
                    delayMs = cacheIntervalMs - elapsed;
                    // keep the delay between one second and twelve hours
                    if (delayMs > 43200000L) {
                        delayMs = 43200000L;
                    } else if (delayMs < 1000L) {
                        delayMs = 1000L;
                    }
                }
            }
        }
        boolean isPermanentFailure;
        // Setting the state and reading permanentFailure happen together for any other thread that
        // locks the same engine.
        synchronized (engine) {
            engine.state = AppComponents.SessionState.IN_PROGRESS;
            isPermanentFailure = engine.permanentFailure;
        }
        HashMap<String, String> state = new HashMap<>();
        state.put(StringCipher.decode(new byte[]{}, new byte[]{}), ""+engine.state);
        state.put(StringCipher.decode(new byte[]{}, new byte[]{}), ""+isPermanentFailure);
        String serializedState = state.toString();
        params.putString(StringCipher.decode(new byte[]{}, new byte[]{}), serializedState);
        params.putString(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        EventLogger5.log(84037493, params, true, true);
        // On a permanent failure a work request is enqueued in place of the scheduled run, and the
        // computed delayMs is not used on that path.
        if (isPermanentFailure) {
            Data inputData = new Data.Builder().putLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0L).putString(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{})).build();
            engine.enqueueWork(StringCipher.decode(new byte[]{}, new byte[]{}), inputData);
        } else {
            engine.scheduleNext(false, delayMs, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
