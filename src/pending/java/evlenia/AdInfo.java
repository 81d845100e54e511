/*
 * Base for a single ad request that records its metadata in a RequestInfo and reports its start
 * and its one outcome. A caller attaches params and a callback, which starts load().
 * startRequest() arms a main-thread timeout, stamps the start time and reports the click event.
 * Whichever comes first, a subclass calling finish or finishWithError or the timeout message, sets
 * finished and cancels the timer, so later calls do not report again.
 */
package evlenia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Map;

public abstract class AdInfo {
    public static final int MSG_TIMEOUT = 0;

    public Map<String, Object> params;
    public volatile AdLoadCallback listener;
    public final RequestInfo requestInfo = new RequestInfo();
    public boolean finished = false;
    /**
     * Bound to the main looper, so the timeout callback and its finish() call run on the main
     * thread whichever thread scheduled the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Sent with a delay by scheduleTimeout()
            if (msg.what == MSG_TIMEOUT) {
                finish(Integer.parseInt(StringCodec.decode("", "")), StringCodec.decode("", ""));
            }
        }
    };

    /**
     * These abstract getters run before subclass field initializers, so their results must not
     * depend on subclass instance fields.
     */
    public AdInfo() {
        requestInfo.setAdType(getAdType());
        requestInfo.setSessionId(getSessionId());
        requestInfo.setToken(getToken());
        requestInfo.setKey(getKey());
        requestInfo.setAppId(getAppId());
        requestInfo.setNetwork(getNetwork());
    }

    public abstract String getAdType();

    public abstract String getSessionId();

    public abstract String getToken();

    public abstract String getKey();

    public abstract String getAppId();

    public abstract String getNetwork();

    public abstract void onComplete();

    public boolean canRetry(Context context, boolean hasOnlyOnePlacement) {
        return false;
    }

    public final void attach(Map<String, Object> params, AdLoadCallback listener) {
        this.params = params;
        this.listener = listener;
        // The fields are set before load() so an implementation can read params and the listener
        // while loading.
        load(params);
    }

    public abstract void load(Map<String, Object> params);

    public abstract boolean isReady();

    public boolean loadWithContext(Context context, Map<String, Object> data) {
        return false;
    }

    public void finish(int code, String message) {
        if (finished) {
            return;
        }
        finished = true;
        cancelTimeout();

        requestInfo.setEndTime(SystemClock.elapsedRealtime());
        new ReportBuilder.EventBuilder().reportResult(requestInfo, code, message);
    }

    public void finishWithError(int code, String message, String sessionId, String key) {
        requestInfo.setEndTime(SystemClock.elapsedRealtime());
        requestInfo.setSessionId(sessionId);
        requestInfo.setKey(key);

        // Unlike finish(), the end time, session id and key are overwritten even when the request
        // has already finished; only the report is suppressed.
        if (finished) {
            return;
        }
        finished = true;
        cancelTimeout();

        new ReportBuilder.EventBuilder().reportResult(requestInfo, code, message);
    }

    public final void detachListener() {
        this.listener = null;
    }

    public void clearListener() {
        detachListener();
    }

    public void startRequest() {
        scheduleTimeout();
        requestInfo.setStartTime(SystemClock.elapsedRealtime());

        new ReportBuilder.EventBuilder().reportClick(requestInfo);
    }

    public void scheduleTimeout() {
        // The delay comes from NetworkSettings; a finish before it elapses removes the pending
        // message, so no timeout fires after a result.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, NetworkSettings.get().getTimeout());
    }

    public void cancelTimeout() {
        handler.removeMessages(MSG_TIMEOUT);
    }

    public final RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public AdEvents2 createSocketInfo(Context context) {
        return null;
    }

    public void setToken(String token) {
        requestInfo.setToken(token);
    }

    public void setName(String name) {
        requestInfo.setName(name);
    }

    public void setMessage(String message) {
        requestInfo.setMessage(message);
    }
}
