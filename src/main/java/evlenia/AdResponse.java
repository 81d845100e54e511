package evlenia;

import android.os.SystemClock;

/**
 * What an ad network answered to a request: its status, the ad text and the link it points to.
 */
public class AdResponse {

    public int statusCode;
    public String link;
    public String text;
    public final long timestamp = SystemClock.elapsedRealtime();

    public long getTimestamp() {
        return timestamp;
    }

    public String getText() {
        return text;
    }
}
