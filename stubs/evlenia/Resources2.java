// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// its strings and its load strategy; its strings are hidden, so the message is empty.
package evlenia;

public class Resources2 {
    public LoadStrategy loadStrategy;

    public static final class Holder {
        public static final Resources2 INSTANCE = new Resources2();
    }

    public static final class Strings {
        public static final Strings instance = new Strings();
        public final Provider<String> message = () -> "";
    }
}
