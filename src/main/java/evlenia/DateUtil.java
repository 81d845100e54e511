package evlenia;

/** Another name for {@link TimeUtils}' day check. */
public final class DateUtil {

    public static boolean isSameDay(long first, long second) {
        return TimeUtils.isSameDay(first, second);
    }
}
