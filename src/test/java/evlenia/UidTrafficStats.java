package evlenia;

import android.net.TrafficStats;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's per-app traffic counters, as a test sets them. */
@Implements(TrafficStats.class)
public class UidTrafficStats {

    private static final Map<Integer, long[]> counters = new HashMap<>();

    public static synchronized void set(int uid, long rxBytes, long txBytes) {
        counters.put(uid, new long[]{rxBytes, txBytes});
    }

    @Implementation
    protected static synchronized long getUidRxBytes(int uid) {
        long[] bytes = counters.get(uid);
        return bytes == null ? 0 : bytes[0];
    }

    @Implementation
    protected static synchronized long getUidTxBytes(int uid) {
        long[] bytes = counters.get(uid);
        return bytes == null ? 0 : bytes[1];
    }
}
