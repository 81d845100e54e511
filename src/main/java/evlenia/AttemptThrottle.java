package evlenia;

import android.content.Context;

/**
 * Stops a source from being asked again after too many failed loads in a day.
 */
public final class AttemptThrottle {

    static final int MAX_FAILURES = 3;
    static final String FAILURES = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String DAY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final AttemptThrottle instance = new AttemptThrottle();

    public static AttemptThrottle getInstance() {
        return instance;
    }

    private static String key(String alias, String field) {
        return alias + PrefKeys.TagKeys.SEPARATOR + field;
    }

    public boolean isAllowed(Context context, String alias) {
        if (!ClockUtils.isToday(MmkvPrefs.getLong(key(alias, DAY), 0L))) {
            return true;
        }
        return MmkvPrefs.getInt(key(alias, FAILURES), 0) < MAX_FAILURES;
    }

    /** Counts a failed load of the source. */
    public void tryAcquire(Context context, String alias) {
        int failures = ClockUtils.isToday(MmkvPrefs.getLong(key(alias, DAY), 0L)) ? MmkvPrefs.getInt(key(alias, FAILURES), 0) : 0;
        MmkvPrefs.putLong(key(alias, DAY), System.currentTimeMillis());
        MmkvPrefs.putInt(key(alias, FAILURES), failures + 1);
    }

    /** A load of the source worked: its failures start again from none. */
    public void release(Context context, String alias) {
        MmkvPrefs.putInt(key(alias, FAILURES), 0);
    }
}
