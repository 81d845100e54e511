package evlenia;

/** {@link SessionLevelStore} under the name the tracker's event callback uses. */
public final class SessionManager {

    public static SessionLevelStore getInstance() {
        return SessionLevelStore.getInstance();
    }
}
