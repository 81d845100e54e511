/*
 * Lets a BigDecimal be rounded to a double under a chosen RoundingMode by plugging BigDecimal
 * operations into the generic DoubleRounder. BigDecimalOps supplies the conversions, subtraction
 * and sign test that DoubleRounder's roundToDouble relies on.
 */
package evlenia;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Checked
@PlatformOnly
public class BigDecimalRounding {

    public static class BigDecimalOps extends DoubleRounder<BigDecimal> {

        /**
         * The adapter holds no state, so one shared instance serves all calls.
         */
        public static final BigDecimalOps INSTANCE = new BigDecimalOps();

        @Override
        public double toDouble(BigDecimal b) {
            return b.doubleValue();
        }

        @Override
        public BigDecimal fromDouble(double d, RoundingMode mode) {
            // The mode is not used because new BigDecimal(double) gives the exact binary value, so
            // there is nothing to round.
            return new BigDecimal(d);
        }

        @Override
        public BigDecimal subtract(BigDecimal a, BigDecimal b) {
            return a.subtract(b);
        }

        @Override
        public int sign(BigDecimal b) {
            return b.signum();
        }

    }

    public static double roundToDouble(BigDecimal x, RoundingMode mode) {
        return BigDecimalOps.INSTANCE.roundToDouble(x, mode);
    }

}
