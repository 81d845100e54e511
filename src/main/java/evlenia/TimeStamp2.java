/*
 * Immutable pair of an optional epoch-millisecond time and an optional time zone, turned into a
 * Calendar on demand.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeStamp2 {
    @Nullable
    public final Long timeMillis;
    @Nullable
    public final TimeZone zone;
    /**
     * Shared value with neither part known; empty() returns this same object on every call.
     */
    public static final TimeStamp2 EMPTY = new TimeStamp2(null, null);

    public Calendar getCalendar() {
        return createCalendar(this.zone);
    }

    /**
     * A null zone falls back to the default zone; a null timeMillis leaves the calendar at the
     * moment it was created, because getInstance starts at the current time.
     */
    public Calendar createCalendar(@Nullable TimeZone zone) {
        Calendar calendar;
        if (zone == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(zone);
        }
        if (this.timeMillis != null) {
            calendar.setTimeInMillis(this.timeMillis.longValue());
        }
        return calendar;
    }

    public TimeStamp2(@Nullable Long timeMillis, @Nullable TimeZone zone) {
        this.timeMillis = timeMillis;
        this.zone = zone;
    }

    public static TimeStamp2 of(long timeMillis) {
        return new TimeStamp2(Long.valueOf(timeMillis), null);
    }

    public static TimeStamp2 empty() {
        return EMPTY;
    }

    public static TimeStamp2 of(long timeMillis, @Nullable TimeZone zone) {
        return new TimeStamp2(Long.valueOf(timeMillis), zone);
    }
}
