// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// it keeps the init callback.
package evlenia;

public final class CallbackHolder {
    public static volatile InitCallback callback;

    public static void set(InitCallback value) {
        callback = value;
    }
}
