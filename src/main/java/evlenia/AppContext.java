package evlenia;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The application context, read from what BoatApplication sets in {@link ActivityStackManager}.
 */
public final class AppContext {

    private static volatile boolean initialized;

    public static Application get() {
        return ActivityStackManager.application;
    }

    public static Application getApplication() {
        return get();
    }

    public static Context getContext() {
        return get();
    }

    public static Context getAppContext() {
        return get();
    }

    public static void initialize(Application application, String token, String key) {
        if (ActivityStackManager.application == null) {
            ActivityStackManager.application = application;
        }
        initialized = true;
    }

    public static boolean isEnabled() {
        return initialized;
    }

    public static boolean isPrimaryProcess() {
        return ProcessUtils.isMainProcess();
    }

    public static String getPackageName() {
        return get().getPackageName();
    }

    public static int getVersionCode() {
        try {
            return (int) get().getPackageManager().getPackageInfo(get().getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getBuildType() {
        return (get().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    public static String getChannel() {
        return ConstantStrings.nonaryString;
    }
}
