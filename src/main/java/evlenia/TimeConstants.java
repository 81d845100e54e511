/*
 * Millisecond lengths of a second, minute, hour and day, each built from the unit before it.
 */
package evlenia;

public final class TimeConstants {
    public static final long secondMillis = 1000L;
    public static final long minuteMillis = 60 * secondMillis;
    public static final long hourMillis = 60 * minuteMillis;
    public static final long dayMillis = 24 * hourMillis;
}
