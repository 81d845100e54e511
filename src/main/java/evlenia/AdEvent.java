package evlenia;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** One event of an ad on screen: the ad unit, the request it came from, when, and the page it shows on. */
public class AdEvent {

    private String adUnitId;
    private String requestId;
    private long timestamp;
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public AdEvent() {
    }

    public AdEvent(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = new WeakReference<>(activity);
        this.timestamp = System.currentTimeMillis();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Activity getActivity() {
        return activity.get();
    }
}
