/*
 * Returns the default time zone's current UTC offset, daylight saving included; convert truncates,
 * so +5:30 in HOURS gives 5.
 */
package evlenia;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class TimeZoneOffsets {

    public static long getOffset2(TimeUnit units) {
        Calendar calendar = Calendar.getInstance();
        return units.convert(calendar.getTimeZone().getOffset(calendar.getTimeInMillis()), TimeUnit.MILLISECONDS);
    }

}
