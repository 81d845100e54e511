/*
 * Static helpers that build calendars and date formatters pinned to the UTC time zone, and reshape
 * locale date patterns into input hints. The "current" calendar comes from a swappable TimeStamp2
 * provider held in providerRef, which startOfToday reads through providerOrDefault. setProvider
 * replaces it, and clearing it falls back to TimeStamp2.empty(). normalizePattern relies on
 * findUnquotedIndex, which scans the pattern while skipping quoted literal text. Most factories go
 * through utcTimeZone or icuUtcTimeZone, so formatting and parsing do not shift with the device's
 * zone.
 */
package evlenia;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.icu.text.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class DateUtils2 {
    public static final String UTC = "UTC";
    /**
     * Shared across threads through the atomic reference. A null value means no provider is
     * installed.
     */
    public static AtomicReference<TimeStamp2> providerRef;

    static {
        DateUtils2.providerRef = new AtomicReference<TimeStamp2>();
    }

    /**
     * Reads the date picker's localized year, month and day abbreviation resources and applies
     * them to the pattern through a chain of replacements. The day label is applied first, then
     * the month, then the year.
     */
    public static String localizePattern(final Resources resources, final SimpleDateFormat simpleDateFormat) {
        String s = simpleDateFormat.toPattern();
        final String firstLabel = resources.getString(R.string.mtrl_picker_text_input_year_abbr);
        final String secondLabel = resources.getString(R.string.mtrl_picker_text_input_month_abbr);
        final String thirdLabel = resources.getString(R.string.mtrl_picker_text_input_day_abbr);
        if (s.replaceAll("", "").length() == 1) {
            s = s.replace("", "yyyy");
        }
        return s.replace("", thirdLabel).replace("", secondLabel).replace("", firstLabel);
    }

    /**
     * Only the instant is copied, so the result shows the same moment in UTC fields. With null,
     * clear() leaves every field unset, which reads as the calendar's epoch.
     */
    public static Calendar toUtcCalendar(@Nullable final Calendar calendar) {
        final Calendar instance = Calendar.getInstance(utcTimeZone());
        if (calendar == null) {
            instance.clear();
        } else {
            instance.setTimeInMillis(calendar.getTimeInMillis());
        }
        return instance;
    }

    public static SimpleDateFormat createUtcFormat(final String s, final Locale locale) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(s, locale);
        simpleDateFormat.setTimeZone(utcTimeZone());
        return simpleDateFormat;
    }

    /**
     * Finds the first matching unquoted character, returning the pattern unchanged if there is
     * none. It then finds a second match after it, scans backward from the first match, and swaps
     * the text between those points for a single space before trimming.
     */
    @NonNull
    public static String normalizePattern(@NonNull final String s) {
        int unquotedIndex = findUnquotedIndex(s, "", 1, 0);
        if (unquotedIndex >= s.length()) {
            return s;
        }
        final int unquotedIndex2 = findUnquotedIndex(s, "", 1, unquotedIndex);
        final StringBuilder sb = new StringBuilder();
        // The backward search character set depends on whether a second match exists before the
        // end of the pattern.
        if (unquotedIndex2 < s.length()) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(",");
            sb.append(sb2.toString());
        } else {
            sb.append("");
        }
        unquotedIndex = findUnquotedIndex(s, sb.toString(), -1, unquotedIndex);
        final String substring = s.substring(unquotedIndex + 1, unquotedIndex2);
        return s.replace(substring, " ").trim();
    }

    /**
     * Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. They are zeroed in the
     * provider calendar's own zone, and only then is the zone switched to UTC.
     */
    public static Calendar startOfToday() {
        final Calendar calendar = providerOrDefault().getCalendar();
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        calendar.setTimeZone(utcTimeZone());
        return calendar;
    }

    @TargetApi(24)
    public static DateFormat icuSkeletonFormat(final String s, final Locale locale) {
        final DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(s, locale);
        instanceForSkeleton.setTimeZone(icuUtcTimeZone());
        return instanceForSkeleton;
    }

    /**
     * Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. They are copied onto a cleared UTC
     * calendar, so hour, minute, second and millisecond end up zero.
     */
    public static Calendar truncateToUtcDay(final Calendar calendar) {
        final Calendar utcCalendar = toUtcCalendar(calendar);
        final Calendar utcCalendar2 = utcCalendar();
        utcCalendar2.set(utcCalendar.get(1), utcCalendar.get(2), utcCalendar.get(5));
        return utcCalendar2;
    }

    /**
     * Style 3 is DateFormat.SHORT. The cast assumes the default locale's instance is a
     * SimpleDateFormat. Non-lenient parsing rejects out-of-range fields instead of rolling them
     * over.
     */
    public static SimpleDateFormat strictDefaultFormat() {
        final String pattern = ((SimpleDateFormat) java.text.DateFormat.getDateInstance(3, Locale.getDefault())).toPattern();
        final String replaceAll = pattern.replaceAll("", "");
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(replaceAll, Locale.getDefault());
        simpleDateFormat.setTimeZone(utcTimeZone());
        simpleDateFormat.setLenient(false);
        return simpleDateFormat;
    }

    /**
     * n is a java.text.DateFormat style constant such as FULL (0) or MEDIUM (2).
     */
    public static java.text.DateFormat dateFormatFor(final int n, final Locale locale) {
        final java.text.DateFormat dateInstance = java.text.DateFormat.getDateInstance(n, locale);
        dateInstance.setTimeZone(utcTimeZone());
        return dateInstance;
    }

    public static TimeStamp2 providerOrDefault() {
        final TimeStamp2 timeStamp = DateUtils2.providerRef.get();
        if (timeStamp == null) {
            return TimeStamp2.empty();
        }
        return timeStamp;
    }

    /**
     * Example: 90,000,000 ms (one day plus one hour) becomes 86,400,000, which is midnight UTC of
     * that day.
     */
    public static long toUtcDayMillis(final long timeInMillis) {
        final Calendar utcCalendar = utcCalendar();
        utcCalendar.setTimeInMillis(timeInMillis);
        return truncateToUtcDay(utcCalendar).getTimeInMillis();
    }

    // Steps through the pattern in the given direction until a character from s2 is found,
    // skipping over text enclosed in single quotes.
    public static int findUnquotedIndex(@NonNull final String s, @NonNull final String s2, final int n, int n2) {
        // n is the step (+1 forward, -1 backward) and n2 the start index. If nothing matches, the
        // result falls outside the string (-1 or length). Example: for pattern 'a'b, searching
        // forward for b from index 0 jumps from the opening quote to the closing quote at 2, steps
        // to 3 and returns 3. An unclosed quote runs to the end.
        while (n2 >= 0 && n2 < s.length() && s2.indexOf(s.charAt(n2)) == -1) {
            if (s.charAt(n2) == '\'') {
                do {
                    n2 += n;
                } while (n2 >= 0 && n2 < s.length() && s.charAt(n2) != '\'');
            }
            n2 += n;
        }
        return n2;
    }

    public static java.text.DateFormat shortFormatNormalized(final Locale locale) {
        // Style 2 is MEDIUM, and the cast needs that instance to be a SimpleDateFormat.
        final SimpleDateFormat simpleDateFormat = (SimpleDateFormat) shortDateFormat(locale);
        simpleDateFormat.applyPattern(normalizePattern(simpleDateFormat.toPattern()));
        return simpleDateFormat;
    }

    @TargetApi(24)
    public static DateFormat icuLocaleDefault(final Locale locale) {
        return icuSkeletonFormat("", locale);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Style 0 is DateFormat.FULL.
     */
    public static java.text.DateFormat defaultDateFormat(final Locale locale) {
        return dateFormatFor(0, locale);
    }

    public static java.text.DateFormat defaultFullFormat() {
        return defaultDateFormat(Locale.getDefault());
    }

    @TargetApi(24)
    public static DateFormat icuLocaleFormat(final Locale locale) {
        return icuSkeletonFormat("", locale);
    }

    public static Calendar utcCalendar() {
        return toUtcCalendar(null);
    }

    public static java.text.DateFormat shortDateFormat(final Locale locale) {
        return dateFormatFor(2, locale);
    }

    public static java.text.DateFormat defaultShortFormat() {
        return shortDateFormat(Locale.getDefault());
    }

    @TargetApi(24)
    public static DateFormat icuEmptyFormat(final Locale locale) {
        return icuSkeletonFormat("", locale);
    }

    public static java.text.DateFormat shortFormatNormalizedDefault() {
        return shortFormatNormalized(Locale.getDefault());
    }

    @TargetApi(24)
    public static android.icu.util.TimeZone icuUtcTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    public static SimpleDateFormat createDefaultUtcFormat(final String s) {
        return createUtcFormat(s, Locale.getDefault());
    }

    @TargetApi(24)
    public static DateFormat icuBlankFormat(final Locale locale) {
        return icuSkeletonFormat("", locale);
    }

    /**
     * Passing null removes the provider, so later reads use TimeStamp2.empty().
     */
    public static void setProvider(@Nullable final TimeStamp2 timeStamp) {
        DateUtils2.providerRef.set(timeStamp);
    }
}
