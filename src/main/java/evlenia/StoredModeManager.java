package evlenia;

/** The tracker's reporting mode as the config stores it (see {@link AppUtils2#getStoredMode()}). */
public final class StoredModeManager {

    private static final StoredModeManager instance = new StoredModeManager();

    public volatile int mode;

    public static StoredModeManager getInstance() {
        return instance;
    }

    public static void init() {
        instance.applyStoredMode();
    }

    public void applyStoredMode() {
        mode = AppUtils2.getStoredMode();
    }
}
