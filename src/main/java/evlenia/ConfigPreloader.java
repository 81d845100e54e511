package evlenia;

/** Loads the app's config ahead of the relay's first read. */
public final class ConfigPreloader {

    public static void preload() {
        ConfigManager.getInstance().load(AppContext.get(), null, null);
    }
}
