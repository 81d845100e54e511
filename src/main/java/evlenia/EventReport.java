package evlenia;

import android.os.Bundle;

/**
 * The report of one mediated ad load: its placement, when it was asked for and how it ended.
 */
public class EventReport {

    public String region;
    public String placementId;
    public String value;
    public String rawValue;
    public String sdkVersion;
    public String format;
    public String displayName;
    public int position;
    public long requestedAt;
    public long createdAt;
    public long startTime;
    public long duration;
    public String note;

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(EventReporter.REGION, region);
        bundle.putString(EventReporter.PLACEMENT, placementId);
        bundle.putString(EventReporter.VALUE, value);
        bundle.putString(EventReporter.SDK_VERSION, sdkVersion);
        bundle.putString(EventReporter.FORMAT, format);
        bundle.putString(EventReporter.NAME, displayName);
        bundle.putInt(EventReporter.POSITION, position);
        bundle.putLong(EventReporter.DURATION, duration > 0 ? duration : Math.max(0, requestedAt - startTime));
        bundle.putString(EventReporter.NOTE, note);
        return bundle;
    }
}
