// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// the callback the app may give at init; it receives the settings.
package evlenia;

public interface InitCallback {
    void onConfig(UpdateConfig config);
}
