package evlenia;

import android.os.SystemClock;

import java.util.UUID;

/**
 * One trace per ad load: started when the load is asked for, reported once with the status the
 * load ended in.
 */
public class TraceSession {

    private final String adId;
    private final String name;
    private final String sessionId = UUID.randomUUID().toString();
    private final long startTime = SystemClock.elapsedRealtime();
    private long pausedAt;
    private boolean reported;

    public TraceSession(String adId, String name) {
        this.adId = adId;
        this.name = name;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setPausedAt(long pausedAt) {
        this.pausedAt = pausedAt;
    }

    public void recordResult(AdResponse response, int code, String message) {
        reportStatus(code, message);
    }

    public void report(int code, String message) {
        reportStatus(code, message);
    }

    public synchronized void reportStatus(int code, String message) {
        if (reported) {
            return;
        }
        reported = true;
        long end = pausedAt > 0 ? pausedAt : SystemClock.elapsedRealtime();
        AnalyticsEvents.logLoadEvent(name, adId, message, (int) (end - startTime), String.valueOf(code));
    }
}
