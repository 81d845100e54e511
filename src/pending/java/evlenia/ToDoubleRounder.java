package evlenia;

import java.math.RoundingMode;

@PlatformSpecific
@NonNullByDefault
public abstract class ToDoubleRounder<X extends Number & Comparable<X>> {
    public abstract double toDouble(X value);

    public abstract X fromDouble(double value, RoundingMode mode);

    public abstract X subtract(X minuend, X subtrahend);

    public abstract int signOf(X value);

    public final double roundToDouble(X x, RoundingMode mode) {
        Preconditions3.checkNotNull(x, "");
        Preconditions3.checkNotNull(mode, "mode");
        double d = toDouble(x);
        // An infinite result means x lies beyond every finite double. Modes rounding toward zero
        // give ±Double.MAX_VALUE, and modes rounding away keep the infinity.
        if (Double.isInfinite(d)) {
            switch (mode) {
                case FLOOR:
                    return (d == Double.POSITIVE_INFINITY) ? Double.MAX_VALUE : Double.NEGATIVE_INFINITY;
                case CEILING:
                    return (d == Double.POSITIVE_INFINITY) ? Double.POSITIVE_INFINITY : -1.7976931348623157E308D;
                case DOWN:
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP:
                    return (signOf(x) * Double.MAX_VALUE);
                case UP:
                    return d;
                case UNNECESSARY:
                    throw new ArithmeticException(x + " cannot be represented precisely as a double");
            }
        }

        // The finite d is converted back with UNNECESSARY, so cmp says whether x lies above, below
        // or exactly on d.
        X number = fromDouble(d, RoundingMode.UNNECESSARY);
        int cmp = x.compareTo(number);
        switch (mode) {
            case FLOOR:
                if (cmp < 0) {
                    d = DoubleUtils.nextDown(d);
                }
                return d;
            case CEILING:
                if (cmp > 0) {
                    d = Math.nextUp(d);
                }
                return d;
            case DOWN:
                // DOWN truncates toward zero: for x ≥ 0 only an overshoot (cmp < 0) is stepped
                // down, and for negative x only an undershoot is stepped up. UP mirrors this away
                // from zero.
                if (signOf(x) >= 0) {
                    if (cmp < 0) {
                        d = DoubleUtils.nextDown(d);
                    }
                }
                else if (cmp > 0) {
                    d = Math.nextUp(d);
                }
                return d;
            case UP:
                if (signOf(x) >= 0) {
                    if (cmp > 0) {
                        d = Math.nextUp(d);
                    }
                }
                else if (cmp < 0) {
                    d = DoubleUtils.nextDown(d);
                }
                return d;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP: {
                double lower;
                double upper;
                X lowerNumber;
                X upperNumber;
                // When cmp ≥ 0, d is the lower neighbour and the next double up is the upper one;
                // if that upper neighbour is infinite, d is returned.
                if (cmp >= 0) {
                    lower = d;
                    lowerNumber = number;
                    upper = Math.nextUp(d);
                    if (upper == Double.POSITIVE_INFINITY) {
                        return d;
                    }
                    upperNumber = fromDouble(upper, RoundingMode.CEILING);
                } else {
                    upper = d;
                    upperNumber = number;
                    lower = DoubleUtils.nextDown(d);
                    if (lower == Double.NEGATIVE_INFINITY) {
                        return d;
                    }
                    lowerNumber = fromDouble(lower, RoundingMode.FLOOR);
                }
                // Compare the distances to the neighbouring doubles; ties go by mode.
                X distanceToLower = subtract(x, lowerNumber);
                X distanceToUpper = subtract(upperNumber, x);
                int diff = distanceToLower.compareTo(distanceToUpper);
                if (diff < 0) {
                    return lower;
                }
                if (diff > 0) {
                    return upper;
                }
                switch (mode) {
                    case HALF_EVEN:
                        return (Double.doubleToRawLongBits(lower) & 1L) != 0L ? upper : lower;
                    case HALF_DOWN:
                        return signOf(x) < 0 ? upper : lower;
                    case HALF_UP:
                        return signOf(x) >= 0 ? upper : lower;
                    default:
                        throw new AssertionError("impossible");
                }
            }
            case UNNECESSARY:
                // Whether d equals x exactly is passed to RoundingChecks.checkExact before d is
                // returned.
                RoundingChecks.checkExact(cmp == 0);
                return d;
            default:
                throw new AssertionError("impossible");
        }
    }
}
