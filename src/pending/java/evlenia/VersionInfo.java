package evlenia;

/** Version string. */
public final class VersionInfo {
    public static final String VERSION_NAME = "21.1.0";
}
