package evlenia;

import java.math.BigInteger;

@ClassTag
@Checked
public final class DoubleUtils {

    public static final long SIGN_BIT = 0x8000000000000000L;

    public static final long HIDDEN_BIT = 0x0010000000000000L;

    public static final long MANTISSA_MASK = 0x000fffffffffffffL;

    public static final long INFINITY_BITS = 0x7ff0000000000000L;

    public static final int SIGNIFICAND_WIDTH = 52;
    public static final int EXP_BIAS = 1023;

    @Internal
    public static final long ONE_BITS = 0x3ff0000000000000L;


    public static long getSignificand(double d) {
        Checks.checkArgument(isFinite(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d);
        bits &= MANTISSA_MASK;
        return (exponent == -1023) ? bits << 1 : bits | HIDDEN_BIT;
    }


    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= 1023;
    }


    public static boolean isNormal(double d) {
        return Math.getExponent(d) >= -1022;
    }


    public static double scaleNormalize(double x) {
        long significand = Double.doubleToRawLongBits(x) & MANTISSA_MASK;
        return Double.longBitsToDouble(significand | ONE_BITS);
    }


    public static double bigToDouble(BigInteger x) {
        BigInteger absX = x.abs();
        int exponent = absX.bitLength() - 1;

        if (exponent < Long.SIZE - 1) {
            return x.longValue();
        } else if (exponent > Double.MAX_EXPONENT) {
            return x.signum() * Double.POSITIVE_INFINITY;
        }

        /*
         * Shift right so that the significand with its leading one
         * plus one extra low bit for rounding remains.
         */
        int shift = exponent - SIGNIFICAND_WIDTH - 1;

        long twiceSignifFloor = absX.shiftRight(shift).longValue();
        long signifFloor = twiceSignifFloor >> 1;
        signifFloor &= MANTISSA_MASK; // we remove the implied bit

        /*
         * We round up if either the fractional part of significand is
         * strictly greater than 0.5, or if it is equal to 0.5 and floor is odd
         * (round-half-even).
         */
        boolean increment = (twiceSignifFloor & 1) != 0
                && ((signifFloor & 1) != 0 || absX.getLowestSetBit() < shift);
        long signifRounded = increment ? signifFloor + 1 : signifFloor;
        long bits = (long) (exponent + EXP_BIAS) << SIGNIFICAND_WIDTH;
        bits += signifRounded;
        /*
         * A carry out of the significand bits increments the exponent field.
         */
        bits |= x.signum() & SIGN_BIT;
        return Double.longBitsToDouble(bits);
    }


    public static double nextDown(double d) {
        return -Math.nextUp(-d);
    }


    public static double clampToNonNegative(double d) {
        Checks.checkArgument(!Double.isNaN(d));
        return Math.max(d, 0.0);
    }
}
