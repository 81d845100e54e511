// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// the init callback used when the app gives none; it does nothing with the settings.
package evlenia;

public class DefaultInitCallback implements InitCallback {
    public final BrowserFeature feature;

    public DefaultInitCallback(BrowserFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onConfig(UpdateConfig config) {
    }
}
