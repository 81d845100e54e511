package evlenia;

import android.os.Bundle;

/** The tracker's client for a named stream: events dispatched to it are kept for the next flush. */
public class TrackerClient {

    public final String name;

    public TrackerClient(String name) {
        this.name = name;
    }

    public static TrackerClient of(String name) {
        return new TrackerClient(name);
    }

    public TrackerClient getTracker() {
        return this;
    }

    public void dispatch(int eventId, Bundle bundle) {
        SessionLevelStore.getInstance().storeEvent(eventId, bundle);
    }
}
