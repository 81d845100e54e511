package evlenia;

/** Another name for {@link PrefsStore}. */
public final class ConfigPrefs {

    public static PrefsStore getInstance() {
        return PrefsStore.getInstance();
    }
}
