package evlenia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class NumberFormatter {

    /**
     * DecimalFormat is not thread-safe, so each thread lazily gets its own instance from the
     * default-locale NumberFormat; the cast assumes that factory returns a DecimalFormat.
     */
    public static final ThreadLocal<DecimalFormat> FORMAT_CACHE = new ThreadLocal<DecimalFormat>() {

        @Override
        public DecimalFormat initialValue() {
            return (DecimalFormat) NumberFormat.getInstance();
        }

    };

    /**
     * Construction always throws, so the class is used only through its static methods.
     */
    public NumberFormatter() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * All five settings are reset on every call because the format object is reused by later calls
     * on the same thread; skipping one would carry over the previous caller's value.
     */
    public static String formatDoubleFull(double d, boolean grouping, int minIntegerDigits, int maxFractionDigits, boolean rounding) {

        DecimalFormat format = getFormat();

        format.setGroupingUsed(grouping);
        // With one fraction digit, 1.25 gives 1.3 under HALF_UP but 1.2 under DOWN, because DOWN
        // truncates toward zero.
        format.setRoundingMode(rounding ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        format.setMinimumIntegerDigits(minIntegerDigits);
        // Setting the minimum and maximum to the same count pads with zeros: 1.5 with three digits
        // prints as 1.500, using the locale's decimal separator.
        format.setMinimumFractionDigits(maxFractionDigits);
        format.setMaximumFractionDigits(maxFractionDigits);

        return format.format(d);
    }

    /**
     * Going through String.valueOf avoids widening artifacts: 0.1f widened directly is
     * 0.10000000149011612, but parsed from its string it becomes 0.1.
     */
    public static double toDouble(final float f) {
        return new BigDecimal(String.valueOf(f)).doubleValue();
    }

    public static String formatFloat(float f, int maxFractionDigits) {
        return formatFloatFull(f, false, 1, maxFractionDigits, true);
    }

    public static String formatFloat(final float f, final int maxFractionDigits, final boolean rounding) {
        return formatFloatFull(f, false, 1, maxFractionDigits, rounding);
    }

    public static String formatFloat(final float f, final boolean grouping, final int maxFractionDigits) {
        return formatFloatFull(f, grouping, 1, maxFractionDigits, true);
    }

    public static String formatFloat(float f, boolean grouping, int maxFractionDigits, boolean rounding) {
        return formatFloatFull(f, grouping, 1, maxFractionDigits, rounding);
    }

    public static String formatFloatFull(final float f, final boolean grouping, final int minIntegerDigits, final int maxFractionDigits, final boolean rounding) {
        return formatDoubleFull(toDouble(f), grouping, minIntegerDigits, maxFractionDigits, rounding);
    }

    /**
     * Grouping is always off here; the caller sets the integer-digit minimum and chooses whether
     * to round.
     */
    public static String formatFloatRounded(final float f, final int minIntegerDigits, final int maxFractionDigits,  final boolean rounding) {
        return formatFloatFull(f, false, minIntegerDigits, maxFractionDigits, rounding);
    }

    public static String formatDouble(double d, int maxFractionDigits) {
        return formatDoubleFull(d, false, 1, maxFractionDigits, true);
    }

    public static String formatDouble(double d, int maxFractionDigits, boolean rounding) {
        return formatDoubleFull(d, false, 1, maxFractionDigits, rounding);
    }

    public static String formatDouble(double d, boolean grouping, int maxFractionDigits) {
        return formatDoubleFull(d, grouping, 1, maxFractionDigits, true);
    }

    public static String formatDouble(double d, boolean grouping, int maxFractionDigits, boolean rounding) {
        return formatDoubleFull(d, grouping, 1, maxFractionDigits, rounding);
    }

    public static String formatDouble(double d, int minIntegerDigits, int maxFractionDigits, final boolean rounding) {
        return formatDoubleFull(d, false, minIntegerDigits, maxFractionDigits, rounding);
    }

    /**
     * Returns the current thread's instance, created on the first call from that thread.
     */
    public static DecimalFormat getFormat() {
        return FORMAT_CACHE.get();
    }

}
