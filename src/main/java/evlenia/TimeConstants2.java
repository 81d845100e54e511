package evlenia;

/** Constants related to time values. */
public final class TimeConstants2 {
  /**
   * Equals 86,400,000 and fits in int, but multiplying by 25 or more days overflows, so widen to
   * long first.
   */
  public static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
}
