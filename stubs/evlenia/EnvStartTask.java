// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// after init it stores the update settings and makes its loaders.
package evlenia;

public class EnvStartTask implements Runnable {
    public final Env env;

    public EnvStartTask(Env env) {
        this.env = env;
    }

    @Override
    public void run() {
        PackageChecker.saveUpdateConfig();
        SdkInitializer.refreshCaches(AppContext.get());
    }
}
