package evlenia;

/** Values of the tracker's config shared between its parts. */
public final class AppConfig5 {

    public static volatile String sessionToken = "";
    public static volatile String cachedValue;
    public static volatile String updateAction;
}
