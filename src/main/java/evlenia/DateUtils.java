package evlenia;

import java.text.DateFormat;
import java.util.Date;

/** The day checks and date labels of the history list. */
public final class DateUtils {

    public static final DateUtils instance = new DateUtils();

    public boolean isSameDay(long first, long second) {
        return TimeUtils.isSameDay(first, second);
    }

    public String formatDate(long time) {
        return DateFormat.getDateInstance().format(new Date(time));
    }
}
