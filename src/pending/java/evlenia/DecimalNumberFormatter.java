/*
 * Formats chart values with a DecimalFormat and appends a fixed suffix. For stacked entries it can
 * print a label on one stack segment only.
 */
package evlenia;

import java.text.DecimalFormat;

public class DecimalNumberFormatter extends  FloatFormatter {
    public DecimalFormat decimalFormat;
    public String suffix;
    public boolean useRawValue;

    /**
     * Builds the pattern from decoded pieces. For n=3 the first piece appears once and the second
     * three times. For n of zero or less only the leading piece is used.
     */
    public DecimalNumberFormatter(final boolean useRawValue, final String suffix, final int n) {
        this.useRawValue = useRawValue;
        this.suffix = suffix;
        final StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; ++i) {
            if (i == 0) {
                sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            }
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        }
        this.decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[0], new byte[0]) + sb.toString());
    }

    @Override
    public String formatWithOptions(final float n, final StackedEntry entry) {
        if (!this.useRawValue) {
            final float[] stackValues = entry.getStackValues();
            if (stackValues != null) {
                if (stackValues[stackValues.length - 1] != n) {
                    return "";
                }
                return this.decimalFormat.format(entry.getValue()) + this.suffix;
            }
        }
        return this.decimalFormat.format(n) + this.suffix;
    }
}
