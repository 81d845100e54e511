package evlenia;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.FirebaseApp;

/** Facts about the device: model, system version, SIM country, form factor and memory. */
public final class DeviceInfo {

    public static final String deviceModel = Build.MODEL;

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName(Context context) {
        return DeviceUtils.getDeviceName(context);
    }

    public static String getSimCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getSimCountryIso() : "";
    }

    public static boolean isTablet() {
        return AppContext.get().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static long getAvailableMemory() {
        ActivityManager activityManager = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** Whether no push token can be had here: Firebase isn't set up in the app. */
    public static boolean shouldSkipTokenFetch() {
        return FirebaseApp.getApps(AppContext.get()).isEmpty();
    }
}
