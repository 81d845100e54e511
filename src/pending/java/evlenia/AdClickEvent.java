/*
 * Perf event carrying a single click timestamp, passed to PerfEvent along with fixed values;
 * equality, hashing and copying depend only on that timestamp.
 */
package evlenia;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class AdClickEvent extends PerfEvent {
    public final long timestamp;

    public AdClickEvent(long timestamp) {
        super(null, timestamp, 0L, 5, null);
        this.timestamp = timestamp;
    }

    /**
     * If bit 0 of deltaFlags is set, the timestamp argument is replaced by the one in defaults;
     * the other bits and adapterClass are ignored. With deltaFlags 1 the copy takes the timestamp
     * from defaults, and with 0 it takes the one passed in.
     */
    public static AdClickEvent copyWithDefaults(AdClickEvent defaults, long timestamp, int deltaFlags, Object adapterClass) {
        if ((deltaFlags & 1) != 0) {
            timestamp = defaults.timestamp;
        }
        return defaults.copy(timestamp);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof evlenia.AdClickEvent) {
                evlenia.AdClickEvent other = (evlenia.AdClickEvent)o;
                return this.timestamp == other.timestamp;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "ApsMetricsPerfAdClickEvent(timestamp=" + this.timestamp + ")";
    }

    @NonNull
    public final AdClickEvent copy(long timestamp) {
        return new AdClickEvent(timestamp);
    }
}
