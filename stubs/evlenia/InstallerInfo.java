// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it):
// what it records of the install; here nothing is recorded.
package evlenia;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class InstallerInfo {
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isRecorded() {
        return false;
    }
}
