package evlenia;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventRecord {

  /**
   * AutoValue generates the implementing subclass. Instances come only from this factory and
   * compare by the values of all three properties.
   */
  public static EventRecord create(
      long timestampMs, TransportContext transportContext, EventMetadata eventMetadata) {
    return new AutoValue_EventRecord(timestampMs, transportContext, eventMetadata);
  }

  public abstract long getTimestamp();

  /** Returns the {@link EventMetadata} of this {@link EventRecord}. */
  public abstract EventMetadata getMetadata();

  /** Returns the {@link TransportContext} associated with this event. */
  public abstract TransportContext getTransportContext();
}
