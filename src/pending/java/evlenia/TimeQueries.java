package evlenia;

/**
 * Predefined {@link Mapper} queries for a {@link TimeAccessor}.
 */
public final class TimeQueries {

    //-----------------------------------------------------------------------
    /**
     * Asks the accessor itself for its zone.
     */
    public static final Mapper<ZoneKey> ZONE_ID = new Mapper<ZoneKey>() {
        @Override
        public ZoneKey map(TimeAccessor temporal) {
            return temporal.query(this);
        }
    };

    /**
     * Asks the accessor itself for its calendar system.
     */
    public static final Mapper<CalendarSystem> CHRONO = new Mapper<CalendarSystem>() {
        @Override
        public CalendarSystem map(TimeAccessor temporal) {
            return temporal.query(this);
        }
    };

    /**
     * Asks the accessor itself for its precision.
     */
    public static final Mapper<DurationUnit> PRECISION = new Mapper<DurationUnit>() {
        @Override
        public DurationUnit map(TimeAccessor temporal) {
            return temporal.query(this);
        }
    };

    //-----------------------------------------------------------------------
    /**
     * Queries {@link #ZONE_ID}, falling back to {@link #OFFSET} when that yields null.
     */
    public static final Mapper<ZoneKey> ZONE_OR_OFFSET = new Mapper<ZoneKey>() {
        @Override
        public ZoneKey map(TimeAccessor temporal) {
            ZoneKey zone = temporal.query(ZONE_ID);
            return (zone != null ? zone : temporal.query(OFFSET));
        }
    };

    /**
     * Builds the offset from the offset-seconds field, or null if that field is not supported.
     */
    public static final Mapper<FixedOffset> OFFSET = new Mapper<FixedOffset>() {
        @Override
        public FixedOffset map(TimeAccessor temporal) {
            if (temporal.isSupported(TimeField.OFFSET_SECONDS)) {
                return FixedOffset.ofTotalSeconds(temporal.get(TimeField.OFFSET_SECONDS));
            }
            return null;
        }
    };

    //-----------------------------------------------------------------------
    /**
     * Builds the date from the epoch-day field, or null if that field is not supported.
     */
    public static final Mapper<CalendarDate> LOCAL_DATE = new Mapper<CalendarDate>() {
        @Override
        public CalendarDate map(TimeAccessor temporal) {
            if (temporal.isSupported(TimeField.EPOCH_DAY)) {
                return CalendarDate.ofEpochDay(temporal.getLong(TimeField.EPOCH_DAY));
            }
            return null;
        }
    };

    /**
     * Builds the time from the nano-of-day field, or null if that field is not supported.
     */
    public static final Mapper<TimeOfDay> LOCAL_TIME = new Mapper<TimeOfDay>() {
        @Override
        public TimeOfDay map(TimeAccessor temporal) {
            if (temporal.isSupported(TimeField.NANO_OF_DAY)) {
                return TimeOfDay.ofNanoOfDay(temporal.getLong(TimeField.NANO_OF_DAY));
            }
            return null;
        }
    };

    //-----------------------------------------------------------------------
    /**
     * @see #CHRONO
     */
    public static final Mapper<CalendarSystem> getChronology() {
        return CHRONO;
    }

    /**
     * @see #LOCAL_DATE
     */
    public static final Mapper<CalendarDate> getLocalDate() {
        return LOCAL_DATE;
    }

    /**
     * @see #PRECISION
     */
    public static final Mapper<DurationUnit> getPrecision() {
        return PRECISION;
    }

    /**
     * @see #ZONE_OR_OFFSET
     */
    public static final Mapper<ZoneKey> getZoneOrOffset() {
        return ZONE_OR_OFFSET;
    }

    /**
     * @see #ZONE_ID
     */
    public static final Mapper<ZoneKey> getZoneId() {
        return ZONE_ID;
    }

    /**
     * @see #OFFSET
     */
    public static final Mapper<FixedOffset> getOffset() {
        return OFFSET;
    }

    /**
     * @see #LOCAL_TIME
     */
    public static final Mapper<TimeOfDay> getLocalTime() {
        return LOCAL_TIME;
    }

}
