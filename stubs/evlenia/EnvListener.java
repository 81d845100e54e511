// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// on a settings change it stores the new update settings.
package evlenia;

public class EnvListener implements Runnable {
    public final Env env;

    public EnvListener(Env env) {
        this.env = env;
    }

    @Override
    public void run() {
        PackageChecker.saveUpdateConfig();
    }
}
