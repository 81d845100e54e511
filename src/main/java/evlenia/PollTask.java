/*
 * Polls on the main thread until a tag is reported blocked or a timeout passes, then reports the
 * outcome through the callback. The constructor records the start time, and scheduleNext must be
 * called to post the first message. Each handled message then either fires the callback or posts
 * itself again 450 ms later. Once a callback fires, nothing is posted again, so polling stops
 * there.
 */
package evlenia;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class PollTask {
    // Checks every 450 ms until the tag is reported or the timeout has elapsed.
    public final Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            long currentTimeMillis = System.currentTimeMillis();
            // No timeout given: fall back to the configured one.
            if (timeoutMillis == 0L) {
                timeoutMillis = SettingsCache.getInstance().getExpiry();
            }
            // The timeout is checked before the blocked state, so it wins. For example, with a
            // start at 1000 and a timeout of 2000, a check at 3000 sends methodKey03 even if the
            // tag is blocked.
            if (currentTimeMillis - startTime >= timeoutMillis) {
                callback.onEvent(RequestFactory.methodKey03, StringDecoder3.decode("", ""));
            } else if (PageLoader.getInstance().isUrlBlocked(tag, true)) {
                callback.onEvent(RequestFactory.methodKey02, StringDecoder3.decode("", ""));
            } else {
                pollHandler.sendEmptyMessageDelayed(0, 450);
            }
        }
    };

    public final String tag;
    public long timeoutMillis;
    public final Callback2 callback;
    /**
     * Wall-clock time at construction, so elapsed time counts from here rather than from
     * scheduleNext.
     */
    public final long startTime;

    public PollTask(String tag, long timeoutMillis, Callback2 callback) {
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
        this.tag = tag;
        this.startTime = System.currentTimeMillis();
    }

    public void scheduleNext() {
        this.pollHandler.sendEmptyMessageDelayed(0, 450);
    }

    public interface Callback2 {
        void onEvent(String code, String message);
    }
}
