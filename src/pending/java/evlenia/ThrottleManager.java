package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks and enforces rate limiting attempts based on application configuration.
 *
 * Thread-safe singleton with lazy initialization.
 */
public class ThrottleManager {

    // Encoded strings; PREFS_NAME and KEY_PREFIX name the preference storage
    public static final String ENCODED_NAME = StringDecoder3.decode(
            "", ""
    );
    public static final String PREFS_NAME = StringDecoder3.decode(
            "", ""
    );
    public static final String KEY_PREFIX = StringDecoder3.decode(
            "", ""
    );

    public static volatile ThrottleManager instance;

    public final Map<String, ThrottleEntry> throttleEntries = new ConcurrentHashMap<>();
    public final Map<String, Long> lastBlockedTimes = new ConcurrentHashMap<>();

    /**
     * Returns singleton instance with double-checked locking.
     */
    public static ThrottleManager getInstance() {
        if (instance == null) {
            synchronized (ThrottleManager.class) {
                if (instance == null) {
                    instance = new ThrottleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removes all tracking data for the specified identifier from both memory and persistent storage.
     *
     * @param context Android context for accessing shared preferences
     * @param identifier Key to remove tracking for
     */
    public void remove(Context context, String identifier) {
        if (identifier == null) {
            return;
        }

        // Check if identifier exists before removing
        boolean hasMemoryEntry = throttleEntries.containsKey(identifier) ||
                lastBlockedTimes.containsKey(identifier);

        if (!hasMemoryEntry) {
            return;
        }

        // Remove from both memory maps
        throttleEntries.remove(identifier);
        lastBlockedTimes.remove(identifier);

        // Clear from persistent storage
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.remove(KEY_PREFIX + identifier);
        editor.apply();
    }

    /**
     * Attempts to acquire a slot for the given identifier.
     *
     * Increments the attempt counter and checks if the maximum threshold has been reached.
     * If threshold exceeded, records the blocked time and returns false.
     *
     * @param context Android context
     * @param identifier Key to track
     * @return true if the attempt is allowed, false if blocked
     */
    public boolean tryAcquire(Context context, String identifier) {
        if (identifier == null) {
            return false;
        }

        // Fetch configured threshold
        int limit = getMaxAttempts();

        // Retrieve and increment current attempt count
        int currentCount = getAttemptCount(context, identifier);
        int updatedCount = currentCount + 1;

        // Update in-memory entry with new count and current timestamp
        ThrottleEntry entry = new ThrottleEntry(updatedCount, System.currentTimeMillis());
        throttleEntries.put(identifier, entry);

        // Block if threshold is reached or exceeded
        if (updatedCount >= limit) {
            long now = System.currentTimeMillis();
            lastBlockedTimes.put(identifier, now);

            // Persist the block timestamp
            SharedPreferences prefs = getPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(KEY_PREFIX + identifier, now);
            editor.apply();

            return false;
        }

        // Under threshold - allow the attempt
        return true;
    }

    /**
     * Retrieves the timestamp when the identifier was last blocked.
     * Loads from persistent storage if not cached in memory and conditions are met.
     *
     * @param context Android context for preference access
     * @param identifier Key to check
     * @param mode Current filter mode
     * @return Unix timestamp in milliseconds, or 0 if no block recorded
     */
    public final long getBlockedTime(Context context, String identifier, int mode) {
        if (identifier == null) {
            return 0L;
        }

        // Check in-memory cache first
        if (lastBlockedTimes.containsKey(identifier)) {
            Long cached = lastBlockedTimes.get(identifier);
            return (cached != null) ? cached : 0L;
        }

        // Fetch from persistent storage
        SharedPreferences prefs = getPreferences(context);
        long stored = prefs.getLong(KEY_PREFIX + identifier, 0L);

        // Cache to memory if valid conditions met
        if (stored > 0L && mode > 0) {
            lastBlockedTimes.put(identifier, stored);
        }

        return stored;
    }

    /**
     * Determines if the identifier is allowed based on the current operational mode.
     *
     * Three modes of operation:
     * - Mode 1: checks the recorded block time against the clock
     * - Mode 2: allowed only while no block time is recorded, in memory or in storage
     * - Default: allowed while no block is recorded in memory
     *
     * In mode 1, also resets attempt records whose timestamp fails the clock check.
     *
     * @param context Android context for preference access
     * @param identifier Key to check permission for
     * @return true if access is permitted, false if blocked
     */
    public boolean isAllowed(Context context, String identifier) {
        if (identifier == null) {
            return false;
        }

        int mode = getMode();

        switch (mode) {
            case 1:
                long blockTime = getBlockedTime(context, identifier, mode);
                boolean allowed = !ClockUtils.isUnset(blockTime);

                // Reset the counter once its timestamp falls outside the window
                if (throttleEntries.containsKey(identifier)) {
                    ThrottleEntry oldEntry = throttleEntries.get(identifier);
                    if (oldEntry != null) {
                        long timestamp = ThrottleEntry.getTimestamp(oldEntry);
                        if (!ClockUtils.isWithinWindow(timestamp, System.currentTimeMillis())) {
                            throttleEntries.put(identifier, new ThrottleEntry(0, System.currentTimeMillis()));
                        }
                    }
                }

                return allowed;

            case 2:
                // Permanent deny once a block time is recorded
                long recorded = getBlockedTime(context, identifier, mode);
                return recorded == 0L;

            default:
                // Check the in-memory block records only
                return !lastBlockedTimes.containsKey(identifier);
        }
    }

    /**
     * Retrieves the current attempt count for this identifier.
     *
     * @param context Android context (unused in current implementation)
     * @param identifier Key to check
     * @return Number of attempts tracked, or 0 if identifier is null or untracked
     */
    public final int getAttemptCount(Context context, String identifier) {
        if (identifier == null) {
            return 0;
        }

        if (throttleEntries.containsKey(identifier)) {
            ThrottleEntry entry = throttleEntries.get(identifier);
            // Extract count from entry, defaulting to 0 if null
            return entry != null ? ThrottleEntry.getCount(entry) : 0;
        }

        return 0;
    }

    /**
     * Returns the shared preferences that hold the recorded block times.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Retrieves the maximum attempt threshold from app configuration.
     */
    public int getMaxAttempts() {
        AppState state = AppState.getInstance();
        return state.getMaxAttempts();
    }

    /**
     * Retrieves the current operational mode from app configuration.
     */
    public int getMode() {
        AppState state = AppState.getInstance();
        return state.getMode();
    }

    /**
     * Immutable entry holding attempt count and timestamp.
     */
    public static class ThrottleEntry {
        public final int count;
        public final long timestamp;

        public ThrottleEntry(int count, long timestamp) {
            this.count = count;
            this.timestamp = timestamp;
        }

        public static int getCount(ThrottleEntry entry) {
            return entry.count;
        }

        public static long getTimestamp(ThrottleEntry entry) {
            return entry.timestamp;
        }
    }
}
