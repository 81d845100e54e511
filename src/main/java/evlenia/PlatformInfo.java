/*
 * Holds the name read from the given TrackerSettings at construction, and a static INSTANCE slot
 * for a shared object.
 */
package evlenia;

public class PlatformInfo {
    public static PlatformInfo INSTANCE;
    public final String name;

    public PlatformInfo(TrackerSettings settings2) {
        this.name = settings2.getName();
    }

    static {
        StringDecoder2.decodeString(new byte[]{});
        StringDecoder2.decodeString(new byte[]{});
    }
}
