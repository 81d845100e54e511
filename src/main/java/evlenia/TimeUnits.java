package evlenia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class contains the time unit constants.
 */
public final class TimeUnits {

    /** Number of milliseconds in one second. */
    public static final  int     MILLIS_PER_SECOND = 1000;

    /** One millisecond. */
    public static final  int     ONE = 1;

    /** Number of milliseconds in one minute. */
    public static final  int     MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;

    /** Number of milliseconds in one hour. */
    public static final  int     MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60;

    /** Number of milliseconds in one day. */
    public static final  int     MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {

    }
}
