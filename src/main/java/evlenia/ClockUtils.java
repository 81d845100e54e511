package evlenia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day arithmetic for the daily ad limits.
 */
public final class ClockUtils {

    private ClockUtils() {
    }

    public static boolean isToday(long timeMillis) {
        if (timeMillis <= 0) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Long timeMillis) {
        return timeMillis != null && isToday(timeMillis.longValue());
    }

    public static String todayString() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
