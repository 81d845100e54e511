package evlenia;

/** Ends the tracker's set-up: the events kept before it are sent. */
public final class SetupHelper {

    public static void setup() {
        EventFlusher.flush();
    }
}
