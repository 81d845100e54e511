package evlenia;

import android.app.Application;
import android.content.Context;

import java.io.File;

/** {@link AppContext} with the install facts the attribution store reads. */
public final class AppEnvironment {

    public static Context getContext() {
        return AppContext.get();
    }

    public static Application getApplication() {
        return AppContext.get();
    }

    public static int getVersionCode() {
        return AppContext.getVersionCode();
    }

    public static boolean isMainProcess() {
        return AppContext.isPrimaryProcess();
    }

    public static boolean shouldTrackInstall() {
        return AppContext.isPrimaryProcess();
    }

    public static String getInstallerPackageName() {
        Context context = getContext();
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static File getStorageDir(boolean external) {
        Context context = getContext();
        return external ? context.getExternalFilesDir(null) : context.getFilesDir();
    }
}
