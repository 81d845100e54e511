package evlenia;

/**
 * How often a page ad placement may be loaded ahead: at most so many loads a day and an hour.
 * {@link #companion} keeps each placement's counts.
 */
public final class FrequencyCache {

    public static final Companion companion = new Companion();

    private final int maxDaily;
    private final int maxHourly;

    public FrequencyCache(int maxDaily, int maxHourly) {
        this.maxDaily = maxDaily;
        this.maxHourly = maxHourly;
    }

    public int getMaxDaily() {
        return maxDaily;
    }

    public int getMaxHourly() {
        return maxHourly;
    }

    /** Loads of the placement today. */
    public int getCount(String placementId) {
        return ClockUtils.isToday(companion.getLongValue(placementId)) ? companion.getInt(placementId, DAY_COUNT) : 0;
    }

    /** Loads of the placement in the current hour. */
    public int getHourCount(String placementId) {
        long hourStart = companion.getLong(placementId, HOUR_START);
        return System.currentTimeMillis() - hourStart < HOUR_MILLIS ? companion.getInt(placementId, HOUR_COUNT) : 0;
    }

    static final long HOUR_MILLIS = 3_600_000L;
    static final long FAILURE_PAUSE_MILLIS = 60_000L;
    static final String TIME = "ad_freq_time";
    static final String DAY_COUNT = "ad_freq_day_count";
    static final String HOUR_COUNT = "ad_freq_hour_count";
    static final String HOUR_START = "ad_freq_hour_start";
    static final String FAILURES = "ad_freq_failures";
    static final String FAILED_AT = "ad_freq_failed_at";

    /** The stored counts of each placement. */
    public static final class Companion {

        private static String key(String placementId, String field) {
            return placementId + PrefKeys.TagKeys.SEPARATOR + field;
        }

        long getLong(String placementId, String field) {
            return MmkvPrefs.getLong(key(placementId, field), 0L);
        }

        int getInt(String placementId, String field) {
            return MmkvPrefs.getInt(key(placementId, field), 0);
        }

        /** When the placement was last recorded or tried, or null when never. */
        public Long getLongValue(String placementId) {
            long time = getLong(placementId, TIME);
            return time > 0 ? time : null;
        }

        /** Marks the placement as seen now; a new day starts its counts again. */
        public void record(String placementId) {
            long now = System.currentTimeMillis();
            if (!ClockUtils.isToday(getLong(placementId, TIME))) {
                MmkvPrefs.putInt(key(placementId, DAY_COUNT), 0);
            }
            MmkvPrefs.putLong(key(placementId, TIME), now);
        }

        public void markAttempt(String placementId) {
            MmkvPrefs.putLong(key(placementId, TIME), System.currentTimeMillis());
        }

        /** Counts one load of the placement for the day and the hour. */
        public void incrementCount(String placementId) {
            long now = System.currentTimeMillis();
            MmkvPrefs.putInt(key(placementId, DAY_COUNT), getInt(placementId, DAY_COUNT) + 1);
            if (now - getLong(placementId, HOUR_START) >= HOUR_MILLIS) {
                MmkvPrefs.putLong(key(placementId, HOUR_START), now);
                MmkvPrefs.putInt(key(placementId, HOUR_COUNT), 1);
            } else {
                MmkvPrefs.putInt(key(placementId, HOUR_COUNT), getInt(placementId, HOUR_COUNT) + 1);
            }
        }

        /** Clears the failures of the placement after a load that worked. */
        public void resetCount(String placementId) {
            MmkvPrefs.putInt(key(placementId, FAILURES), 0);
        }

        public void recordFailure(String placementId) {
            MmkvPrefs.putInt(key(placementId, FAILURES), getInt(placementId, FAILURES) + 1);
            MmkvPrefs.putLong(key(placementId, FAILED_AT), System.currentTimeMillis());
        }

        /** True while the placement rests after a failed load. */
        public boolean hasRecentFailure(String placementId) {
            return getInt(placementId, FAILURES) > 0
                    && System.currentTimeMillis() - getLong(placementId, FAILED_AT) < FAILURE_PAUSE_MILLIS;
        }
    }
}
