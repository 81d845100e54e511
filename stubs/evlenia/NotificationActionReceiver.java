// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// the receiver of its notification buttons; here it posts no notification, so nothing is registered.
package evlenia;

public final class NotificationActionReceiver {
    public static void register() {
    }
}
