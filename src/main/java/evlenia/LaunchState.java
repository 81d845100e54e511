package evlenia;

import android.content.Context;
import android.content.pm.PackageInfo;

/** State of the current launch: when a push opened the app, who follows the launch steps, and the install kind. */
public final class LaunchState {

    public static long pushOpenTime;
    public static LaunchListener launchListener;

    private LaunchState() {
    }

    public interface LaunchListener {
        void onStep(int step);
    }

    public static void logEvent(String name, String value) {
        EventTracker2.sendPairA(name, value);
    }

    public static boolean isFirstLaunch() {
        PackageInfo info = packageInfo();
        return info != null && info.firstInstallTime == info.lastUpdateTime;
    }

    public static boolean isUpdatedLaunch() {
        PackageInfo info = packageInfo();
        return info != null && info.lastUpdateTime > info.firstInstallTime;
    }

    private static PackageInfo packageInfo() {
        Context context = AppContext.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
