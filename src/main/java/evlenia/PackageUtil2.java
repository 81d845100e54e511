package evlenia;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about installed packages. */
public final class PackageUtil2 {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
