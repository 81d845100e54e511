package evlenia;

/**
 * The version of the app's ad SDK layer, as the reports name it.
 */
public final class SdkVersion {

    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VERSION = "1.0";

    private SdkVersion() {
    }

    public static String getName() {
        return NAME;
    }

    public static String getVersion() {
        return VERSION;
    }
}
