/*
 * An immutable pair of a source object and an event. Both are passed through Checks.checkNotNull
 * in the constructor and shown by toString.
 */
package evlenia;

@ApiMarker
public class SourceEvent {

    public final Object source;
    public final Object event;

    public SourceEvent(Object source, Object event) {
        this.source = Checks.checkNotNull(source);
        this.event = Checks.checkNotNull(event);
    }

    public Object getEvent() {
        return event;
    }

    public Object getSource() {
        return source;
    }

    @Override
    public String toString() {
        return ToStringHelpers.toStringHelper(this)
                .add("source", source)
                .add("event", event)
                .toString();
    }
}
