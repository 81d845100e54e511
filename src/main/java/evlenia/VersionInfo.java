package evlenia;

/** The app's version as the servers get it. */
public final class VersionInfo {

    public static String getVersion() {
        return String.valueOf(AppContext.getVersionCode());
    }
}
