package evlenia;

/**
 * A unit that can be used to measure a duration.
 */
public interface DurationUnit {

    /**
     * Returns the duration of this unit.
     *
     * @return the duration of this unit
     */
    TemporalDuration getDuration();

    /**
     * Returns true if the duration is an estimated duration.
     *
     * @return true if the duration is estimated, false if it is accurate
     */
    boolean isDurationEstimated();

    /**
     * Checks if this unit represents a component of a <i>date</i>.
     *
     * @return true if a component of the date
     */
    boolean isDateBased();

    /**
     * Checks if this unit represents a component of a <i>time</i>.
     *
     * @return true if a component of the time
     */
    boolean isTimeBased();

    /**
     * Checks if this unit is supported by the specified temporal object.
     *
     * @param temporal  the temporal object to check
     * @return true if the unit is supported
     */
    boolean isSupportedBy(Temporal temporal);

    /**
     * Returns a copy of the specified temporal object with the specified amount added.
     *
     * @param <R>  the type of the temporal instance
     * @param temporal  the temporal object to adjust
     * @param amountToAdd   the amount of this unit to add
     * @return the adjusted temporal object
     */
    <R extends Temporal> R addTo(R temporal, long amountToAdd);

    /**
     * Calculates the amount of time between two temporal objects.
     *
     * @param temporal1Inclusive the base temporal object
     * @param temporal2Exclusive the other temporal object
     * @return the amount of time between the two objects in terms of this unit
     */
    long between(Temporal temporal1Inclusive, Temporal temporal2Exclusive);

    @Override
    String toString();

}
