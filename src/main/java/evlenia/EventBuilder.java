package evlenia;

/** The key the analytics events of this install go out under (the start sets it). */
public final class EventBuilder {

    private static final EventBuilder instance = new EventBuilder();

    private volatile String eventKey = "";

    public static EventBuilder getInstance() {
        return instance;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey == null ? "" : eventKey;
    }

    public String getEventKey() {
        return eventKey;
    }
}
