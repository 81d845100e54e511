/*
 * Records usage milestones in the first two days after install, keeping counters and once-flags in
 * MMKV and sending each milestone through EventReporter; it also shows and cancels a reminder
 * notification. The install time written by initInstallTime anchors every isInHourRange window, so
 * it must be stored before the counting methods run; until then the elapsed time is measured from
 * zero and every window tests false. Most counters follow one path: check the window, add one to a
 * stored count, and report when the count equals a threshold. Nothing here lowers a count, so each
 * threshold fires once. Callers go through the shared instance, whose two boost flags live only in
 * memory until saveState writes them.
 */
package evlenia;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;

public final class AppUsageTracker {

    /**
     * Key of the stored install timestamp, read by isInHourRange and written once by
     * initInstallTime.
     */
    @NonNull
    public static final String installTimeKey = StringCipher.decode(new byte[]{}, new byte[]{});
    /**
     * Single instance used by the static helpers below, so the in-memory boost flags are shared by
     * every caller that goes through it.
     */
    @NonNull
    public static final AppUsageTracker shared = new AppUsageTracker();

    /**
     * Owns the reminder notification; every alarm and notification method here delegates to it
     * with the application context.
     */
    private final ReminderNotifier reminder = new ReminderNotifier();
    private boolean boostOpened;
    private boolean boosted;

    // The boost page marks that it was opened and that it boosted; saveState keeps both.
    public final void markOpened() {
        boostOpened = true;
    }

    public final void markBoosted() {
        boosted = true;
    }

    /**
     * Writes both flags under fixed keys. markOpened and markBoosted only set fields and nothing
     * here clears them, so without this call the marks are lost when the instance goes away.
     */
    public final void saveState() {
        MmkvPrefs.putBoolean("boost_page_opened", boostOpened);
        MmkvPrefs.putBoolean("boost_done", boosted);
    }

    // The reminder notification to boost or clean gives way once the boost page opens,
    // and comes back through the reminder's own rules (hours, daily count, user away).
    public final void cancelBoostAlarm() {
        reminder.cancelReminder(AppContext.get());
    }

    /**
     * Makes the same cancel call as cancelBoostAlarm; the reminder itself does not tell a boost
     * reminder from a clean one.
     */
    public final void cancelCleanAlarm() {
        reminder.cancelReminder(AppContext.get());
    }

    public final void scheduleCheck() {
        reminder.showReminder(AppContext.get());
    }

    /**
     * With force the current reminder is cancelled before it is shown again; without it
     * showReminder is called over whatever is already showing.
     */
    public final void updateNotification(boolean force) {
        if (force) {
            reminder.cancelReminder(AppContext.get());
        }
        reminder.showReminder(AppContext.get());
    }

    /**
     * Sends the key through sendOnce and sendTracked. reportEvent and reportFirebase pair
     * sendTracked with a different sender, so the choice of method decides which channel gets the
     * key.
     */
    public final void reportToServer(String key) {
        EventReporter.sendOnce(key);
        EventReporter.sendTracked(key);
    }

    /**
     * x wins over y: when both are true only the x branch runs. Each branch sets a stored flag,
     * reads a flag back and, if it is true, reports through markOnceAndTrack, so repeated calls
     * add no further reports.
     */
    public final void checkBoolPair(boolean x, boolean y) {
        if (!this.isInHourRange(0L, 24L)) {
            return;
        }
        if (x) {
            MMKV.defaultMMKV().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
            if (MMKV.defaultMMKV().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
                markOnceAndTrack(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else if (y) {
            MMKV.defaultMMKV().putBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), true);
            if (MMKV.defaultMMKV().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
                markOnceAndTrack(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // The first news opened (a feed item or the article page) in the first day is reported once.
    public final void countFirstStep() {
        if (this.isInHourRange(0L, 24L)) {
            markOnceAndTrack(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same counter shape as countStepSequence: on the third call inside the first day the count
     * reaches 3 and is reported; calls four and later pass without a report.
     */
    public final void countThirdStep() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 3) {
                this.reportToServer(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Day-two one-shot: inside hours 24 to 48, a stored count of 0 is replaced by 1 and an event
     * is sent. Later calls find a nonzero count and return.
     */
    public final void initOncePerSession() {
        if (this.isInHourRange(24L, 48L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public final void countStepSequence() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 3) {
                this.reportToServer(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Reports the key only the first time it is seen
    public final void markOnceAndTrack(String key) {
        // The flag is written before reporting, so a second call with the same key finds true and
        // sends nothing.
        if (!MmkvPrefs.getBoolean(key, false)) {
            MmkvPrefs.putBoolean(key, true);
            reportFirebase(key);
        }
    }

    public final void countStepInit() {
        if (this.isInHourRange(24L, 48L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Both flags are read only inside the first day. At 180000 ms, exactly three minutes, the
     * threshold is met and each set flag is reported once through markOnceAndTrack.
     */
    public final void checkElapsedPrompts(long elapsedMs) {
        if (!this.isInHourRange(0L, 24L)) return;

        boolean firstFlag = MMKV.defaultMMKV().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        boolean secondFlag = MMKV.defaultMMKV().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        long threshold = TimeUnit.MINUTES.toMillis(3);

        if (elapsedMs >= threshold) {
            if (firstFlag) markOnceAndTrack(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (secondFlag) markOnceAndTrack(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final void countEventAndReport() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 3) {
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public final void reportEvent(String key) {
        EventReporter.sendSingleC(key);
        EventReporter.sendTracked(key);
    }

    /**
     * Second-day counter that reports twice: the first call (count 1) and the third call (count 3)
     * each send an event; counts 2 and 4 and up send nothing.
     */
    public final void countStepRouting() {
        if (this.isInHourRange(24L, 48L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count != 1) {
                if (count == 3) {
                    this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public final void countSecondStepTrack() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 2) {
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * After the count, both pair checks run on every call inside the window, not only when the
     * count reaches 3.
     */
    public final void countStepAndRefresh() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 3) {
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            this.checkCountersAndMark();
            this.checkStepPair();
        }
    }

    public final void countStepInitB() {
        if (this.isInHourRange(24L, 48L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same once-guard as markOnceAndTrack, but it reports through reportEvent instead of
     * reportFirebase.
     */
    public final void markAndReport(String key) {
        if (!MmkvPrefs.getBoolean(key, false)) {
            MmkvPrefs.putBoolean(key, true);
            reportEvent(key);
        }
    }

    public final void countSecondStepReport() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 2) {
                this.reportToServer(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // True when the time since install lies between startHour and endHour
    public final boolean isInHourRange(long startHour, long endHour) {
        // With no install time stored the subtraction is taken from zero, giving decades, so every
        // range used here fails.
        long differenceMillis = System.currentTimeMillis() - MMKV.defaultMMKV().getLong(installTimeKey, 0L);
        TimeUnit unit = TimeUnit.HOURS;
        long startMillis = unit.toMillis(startHour);
        long endMillis = unit.toMillis(endHour);
        // Both ends are inclusive: at exactly 24 hours both (0, 24) and (24, 48) are true, and
        // callers that test (0, 24) first take the first-day branch.
        return differenceMillis <= endMillis && startMillis <= differenceMillis;
    }

    public final void countStepInitC() {
        if (this.isInHourRange(24L, 48L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The count goes up only inside the first day and is never compared to a threshold here; the
     * call to checkCountersAndMark sits outside the window check but repeats that check itself.
     */
    public final void countStepTail() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
        }
        this.checkCountersAndMark();
    }

    public final void countFinalStepRefresh() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            // Reports at counts 3, 5 and 7 only; for example the fifth call inside the first day
            // sends an event and the sixth does not.
            if (count != 3) {
                if (count != 5) {
                    if (count == 7) {
                        this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                this.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.checkStepPair();
    }

    public final void reportFirebase(String key) {
        EventReporter.sendSingle(key);
        EventReporter.sendTracked(key);
    }

    /**
     * Reports once, through markAndReport, when both counts are positive inside the first day; the
     * pair can fill in either order.
     */
    public final void checkCountersAndMark() {
        if (this.isInHourRange(0L, 24L)) {
            int firstCount = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            int secondCount = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (firstCount > 0 && secondCount > 0) {
                this.markAndReport(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public final void initInstallTime() {
        MMKV mmkv = MMKV.defaultMMKV();
        String key = installTimeKey;
        // A stored 0 counts as never set, so the first launch fixes the install time and later
        // calls leave it unchanged.
        if (mmkv.getLong(key, 0L) == 0L) {
            MMKV.defaultMMKV().putLong(key, System.currentTimeMillis());
        }
    }

    /**
     * The first day reports on the second call; in the second day a count of 1 reports. Both
     * branches keep their own count.
     */
    public final void countStepByDay() {
        if (this.isInHourRange(0L, 24L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 2) {
                this.reportToServer(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else if (this.isInHourRange(24L, 48L)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0) + 1;
            MmkvPrefs.putInt(StringCipher.decode(new byte[]{}, new byte[]{}), count);
            if (count == 1) {
                this.reportToServer(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * No install window applies; the three thresholds are checked one after another, so 10 minutes
     * (600000 ms) passes the 6 and 8 minute checks and, on a first pass, can send two events in
     * one call.
     */
    public final void checkDurationMilestones(long elapsedMs) {
        if (elapsedMs >= TimeUnit.MINUTES.toMillis(6)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportFirebase(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (elapsedMs >= TimeUnit.MINUTES.toMillis(8)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportFirebase(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (elapsedMs >= TimeUnit.MINUTES.toMillis(40)) {
            int count = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (count == 0) {
                String key = StringCipher.decode(new byte[]{}, new byte[]{});
                count++;
                MmkvPrefs.putInt(key, count);
                this.reportFirebase(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same both-positive test as checkCountersAndMark; it is called from countStepAndRefresh and
     * countFinalStepRefresh.
     */
    public final void checkStepPair() {
        if (this.isInHourRange(0L, 24L)) {
            int firstCount = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            int secondCount = MmkvPrefs.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            if (firstCount > 0 && secondCount > 0) {
                this.markAndReport(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Bit 1 of mask replaces x with false and bit 2 replaces y with false before delegating; for
     * example mask 3 makes the call checkBoolPair(false, false), which changes nothing.
     */
    public static void checkBoolPair$default(AppUsageTracker tracker, boolean x, boolean y, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = false;
        }

        if ((mask & 2) != 0) {
            y = false;
        }

        tracker.checkBoolPair(x, y);
    }

    /**
     * With bit 1 set, the elapsed time passed in is ignored and a stored long, 0 when absent, is
     * used instead.
     */
    public static void checkElapsedPrompts$default(AppUsageTracker tracker, long elapsedMs, int mask, Object marker) {
        tracker.checkElapsedPrompts((mask & 1) != 0
                ? MMKV.defaultMMKV().getLong(StringCipher.decode(new byte[]{}, new byte[]{}), 0L)
                : elapsedMs);
    }

    public final void trackSearchShown() {
        markOnceAndTrack(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends on every call; there is no once-flag or window check.
     */
    public static void reportSiteClick() {
        shared.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /** The reports of the pages a user starts from: the home's top sites and the game page. */
    public static final class BootstrapHelper {

        /**
         * Guarded by a stored flag, so only the first call reports.
         */
        public static void reportBootstrap() {
            shared.markAndReport(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Unlike reportBootstrap it has no guard and reports each time it is called.
         */
        public static void track() {
            shared.reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
