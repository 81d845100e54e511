// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// its notification actions; here none is posted, so reset has nothing to clear.
package evlenia;

public final class NotificationActions {
    public static void reset() {
    }
}
