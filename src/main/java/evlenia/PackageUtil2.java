package evlenia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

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

    public static long installTime(Context context) {
        PackageInfo info = ownInfo(context, 0);
        return info == null ? 0 : info.firstInstallTime;
    }

    public static long updateTime(Context context) {
        PackageInfo info = ownInfo(context, 0);
        return info == null ? 0 : info.lastUpdateTime;
    }

    public static long versionCode(Context context) {
        PackageInfo info = ownInfo(context, 0);
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String versionName(Context context) {
        PackageInfo info = ownInfo(context, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The MD5 of the app's first signing certificate, in hex; "" when there is none. */
    public static String sigHash(Context context) {
        PackageInfo info = ownInfo(context, PackageManager.GET_SIGNATURES);
        Signature[] signatures = info == null ? null : info.signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static PackageInfo ownInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
