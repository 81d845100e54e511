package evlenia;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

/** Facts about the device and the app's install there, as the tracker reports them. */
public final class DeviceProperties {

    public static final String fallbackSerial = Build.FINGERPRINT;

    public static String getVendorChannel() {
        return AppContext.getChannel();
    }

    public static long getStoredLongDefault() {
        return DeviceInfoDefaults.getInitialValue();
    }

    public static boolean isEnabled() {
        return AppContext.isEnabled();
    }

    public static String getInfoString() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static long getLastUpdateVersion() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.lastUpdateTime;
    }

    public static List<String> getSupportedAbis() {
        return Arrays.asList(Build.SUPPORTED_ABIS);
    }

    public static long getFirstUseTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.firstInstallTime;
    }

    /** The package that installed the app, "" when unknown. */
    public static String fetchReferrer() {
        String installer = AppContext.get().getPackageManager().getInstallerPackageName(AppContext.getPackageName());
        return installer == null ? "" : installer;
    }

    private static PackageInfo packageInfo() {
        try {
            return AppContext.get().getPackageManager().getPackageInfo(AppContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
