package evlenia;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The tracker's session level and the events kept for the next flush ({@link EventFlusher}). */
public class SessionLevelStore {

    private static final SessionLevelStore instance = new SessionLevelStore();

    public volatile int level;

    final List<Bundle> pendingEvents = new ArrayList<>();

    public static SessionLevelStore getInstance() {
        return instance;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public synchronized void storeEvent(int eventId, Bundle data) {
        Bundle event = data == null ? new Bundle() : new Bundle(data);
        event.putInt("event_id", eventId);
        event.putInt("level", level);
        pendingEvents.add(event);
    }

    synchronized List<Bundle> drain() {
        List<Bundle> events = new ArrayList<>(pendingEvents);
        pendingEvents.clear();
        return events;
    }
}
