/*
 * Declares a date-time value that can be changed by adjusters, fields or amounts and measured
 * against another Temporal in a given DurationUnit.
 */
package evlenia;

public interface Temporal extends TimeAccessor {
  boolean isSupported(DurationUnit durationUnit);

  Temporal with(TemporalAdjuster adjuster);

  Temporal with(TemporalField field, long newValue);

  Temporal plus(TemporalAmount amountToAdd);

  Temporal plus(long amountToAdd, DurationUnit unit);

  Temporal minus(TemporalAmount amountToSubtract);

  Temporal minus(long amountToSubtract, DurationUnit unit);

  long until(Temporal endExclusive, DurationUnit unit);
}
