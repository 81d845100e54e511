/*
 * Static helpers that read device and package facts for the rest of the program: the WebView
 * version, free bytes at a path, whether the app is freshly installed, its first install time, and
 * a name read from another package's resources. hasEnoughStorage builds on getFreeSpace and sends
 * failures to showError, which is empty, so callers see only the boolean result. Most helpers
 * catch their own exceptions and return a fallback such as an empty string, -1, true or 0 instead
 * of throwing.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.webkit.WebView;

import com.cytabex.browser.R;

import java.io.File;
import java.util.Locale;

@SuppressLint({"NewApi"})
public class DeviceUtils
{
    // On API 26 and up the version is the current WebView package's versionName, and userAgent is
    // ignored. Below API 26 the passed user agent string is returned unchanged. A missing package,
    // an empty name or any exception yields "".
    public static String getWebViewVersion(String userAgent)
    {
        try
        {
            if (Build.VERSION.SDK_INT >= 26) {
                PackageInfo wvi = WebView.getCurrentWebViewPackage();
                if (wvi != null) {
                    String version = wvi.versionName;
                    if (TextUtils.isEmpty(version)) {
                        return "";
                    }
                    return version;
                }
                return "";
            }
            if (TextUtils.isEmpty(userAgent)) {
                return "";
            }
            return userAgent;

        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    // The directory is created when missing, so StatFs has an existing path to query. Any
    // Throwable gives -1, and hasEnoughStorage treats -1 as a failure. A null path also gives -1,
    // because new File(null) throws. ctx is not used.
    public static long getFreeSpace(String path, Context ctx) {
        try{
            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
            StatFs stat = new StatFs(f.getPath());
            return stat.getAvailableBytes();
        } catch (Throwable tr) {
        }
        return -1;
    }

    // Equal first-install and last-update times mean no update has happened since install. If the
    // package lookup fails, the method assumes a fresh install and returns true.
    public static boolean isFreshInstall(Context ctx) {
        String appPackageName = ctx.getPackageName();
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(appPackageName, 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    // For paths under external storage, the storage state is checked first, and any mismatch
    // returns false without measuring space. Otherwise free space decides, and -1 or
    // requiredStorage >= free both fail, so asking for 100 bytes with exactly 100 free returns
    // false. A null path skips the state check, and getFreeSpace then returns -1, giving false.
    public static boolean hasEnoughStorage(Context ctx, String path, boolean showMessage, long requiredStorage)
    {
        boolean hasEnoughStorage = true;

        if (path != null)
        {
            if (path.startsWith(Environment.getExternalStorageDirectory()
                    .getPath()))
            {
                String status = Environment.getExternalStorageState();

                int errorMessageId = -1;
                if (!status.equals(StringDecoder.decode(new byte[0], new byte[0])))
                {
                    // Inside the failing branch, one specific state picks a different message id
                    // from all other states.
                    if (status.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        errorMessageId = R.string.rbtubboso;
                    }
                    else {
                        errorMessageId = R.string.ebuwb;
                    }
                    hasEnoughStorage = false;
                    if (showMessage) {
                        showError(ctx, R.string.rbsebrbu, errorMessageId);
                    }
                    return hasEnoughStorage;
                }
            }
        }

        long freeSpace = getFreeSpace(path, ctx);
        if (freeSpace == -1L) {
            hasEnoughStorage = false;
            if (showMessage) {
                showError(ctx, R.string.rbsebrbu, R.string.rbtubboso);
            }
        }
        else if (requiredStorage >= freeSpace) {
            hasEnoughStorage = false;
            if (showMessage)
                showError(ctx, R.string.rbsebrbu, R.string.obweobst);
        }
        return hasEnoughStorage;
    }

    // The body is empty, so a showMessage request in hasEnoughStorage has no visible effect.
    public static void showError(Context ctx, int titleId, int messageId)
    {
    }

    // One of two activity components is chosen by whether the upper-cased model or manufacturer
    // contains a marker, and that component's resources are loaded. A named string is then read
    // from those resources. Any failure, such as the package being absent, leaves the result "".
    public static String getDeviceName(Context ctx) {
        String str = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            Resources res = null;

            String model = android.os.Build.MODEL;
            String manufacturer = android.os.Build.MANUFACTURER;

            Locale locale = Locale.US;
            // Locale.US keeps upper-casing independent of the device locale, so the contains
            // checks behave the same everywhere.
            if ((model.toUpperCase(locale)
                    .contains(StringDecoder.decode(new byte[0], new byte[0]))) ||
                    (manufacturer.toUpperCase(locale)
                            .contains(StringDecoder.decode(new byte[0], new byte[0]))))
            {
                res = pm.getResourcesForActivity(new ComponentName(StringDecoder.decode(new byte[0], new byte[0]), 
                        StringDecoder.decode(new byte[0], new byte[0])));
            }
            else
            {
                res = pm.getResourcesForActivity(new ComponentName(StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0])));
            }

            str = res.getText(res.getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), 
                    StringDecoder.decode(new byte[0], new byte[0]), 
                    StringDecoder.decode(new byte[0], new byte[0]))).toString();

            if (TextUtils.isEmpty(str))
                str = "";
        }
        catch (Throwable th)
        {
        }
        return str;
    }

    // PackageInfo.firstInstallTime is used when it is available and nonzero. Otherwise the method
    // falls back to the last-modified time of the installed APK file, and returns 0 if that also
    // fails.
    public static long getFirstInstallTime(Context ctx)
    {
        PackageInfo pi = null;

        try {
            pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        long first = 0L;
        if ((pi != null) && (pi.firstInstallTime != 0L)) {
            first = pi.firstInstallTime;
        }
        else {
            PackageManager pManager = ctx.getPackageManager();
            try {
                String appFile = pManager.getApplicationInfo(ctx.getPackageName(), 0).sourceDir;

                File file = new File(appFile);
                first = file.lastModified();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return first;
    }

}
