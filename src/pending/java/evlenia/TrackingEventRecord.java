package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/** Represents an event that should be tracked. */
@AutoValue
public abstract class TrackingEventRecord {
    /**
     * AutoValue treats the primitive start time, end time and duration as required, so build()
     * throws unless all three were set. The nullable properties may stay unset.
     */
    public static Builder builder() {
        return new AutoValue_TrackingEventRecord.Builder();
    }

    /** Creates a builder with the given event name. */
    @NonNull
    public static Builder fromName(@NonNull String name) {
        // Only the name is filled in, so the caller must still set the three timing values before
        // build().
        return builder().setName(name);
    }

    /** Creates a builder with the given event data. */
    @NonNull
    public static Builder fromData(@NonNull byte[] data) {
        // Like fromName, this leaves the required timing values to the caller.
        return builder().setData(data);
    }

    /** Where the event originated from. */
    @Nullable
    public abstract EventSource getSource();

    /** The start time of the event. */
    public abstract long getStartTime();

    /** The end time of the event. */
    public abstract long getEndTime();

    /** An optional data value in case the event needs one. */
    @Nullable
    public abstract byte[] getData();

    /** The name of the event to be tracked. */
    @Nullable
    public abstract String getName();

    /** An optional count value in case the event needs one. */
    @Nullable
    public abstract Integer getCount();

    /** The time this event took. */
    public abstract long getDuration();

    /**
     * AutoValue generates these setters and build(), and each setter returns the builder so calls
     * can be chained.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Where the event originated from.
         */
        @NonNull
        public abstract Builder setSource(@Nullable EventSource source);

        /**
         * The start time of the event.
         */
        @NonNull
        public abstract Builder setStartTime(long startTime);

        /**
         * The end time of the event.
         */
        @NonNull
        public abstract Builder setEndTime(long endTime);

        /**
         * An optional data value in case the event needs one.
         */
        @NonNull
        public abstract Builder setData(@Nullable byte[] data);

        /**
         * The name of the event to be tracked.
         */
        @NonNull
        public abstract Builder setName(@Nullable String name);

        /**
         * An optional count value in case the event needs one.
         */
        @NonNull
        public abstract Builder setCount(@Nullable Integer count);

        /**
         * The time this event took.
         */
        @NonNull
        public abstract Builder setDuration(long duration);

        /**
         * Builds the tracking event.
         */
        @NonNull
        public abstract TrackingEventRecord build();
    }
}
