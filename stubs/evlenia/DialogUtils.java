// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// its dialog helpers; here nothing is held, so reset has nothing to clear.
package evlenia;

public final class DialogUtils {
    public static void reset() {
    }
}
