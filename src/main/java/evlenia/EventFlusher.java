package evlenia;

import android.os.Bundle;

import java.util.List;

/** Sends the tracker's kept events; with no tracking backend in the app they are dropped. */
public final class EventFlusher {

    public static int flush() {
        List<Bundle> events = SessionLevelStore.getInstance().drain();
        return events.size();
    }
}
