/*
 * Holds an event name and its string values and sends them to an EventTracker, with the values
 * copied into an array.
 */
package evlenia;

import java.util.List;

public class TrackingEvent {
    public String name;
    public List<String> values;

    public TrackingEvent(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    public void send(EventTracker tracker) {
        tracker.track(name, values.toArray(new String[0]));
    }
}
