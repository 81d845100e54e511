/*
 * Static facade for device values that mostly forwards to DeviceProperties, with a main-thread
 * check via Looper and a size check against DeviceInfoDefaults.
 */
package evlenia;

import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

public final class DeviceInfo2 extends DeviceInfoDefaults {
    /**
     * Prefers the vendor channel from DeviceProperties; when it is null or empty, falls back to
     * DeviceProperties.fallbackSerial.
     */
    public static String getDeviceSerial() {
        String id = DeviceProperties.getVendorChannel();
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        return DeviceProperties.fallbackSerial;
    }

    public static long getStoredLongDefault() {
        return DeviceProperties.getStoredLongDefault();
    }

    public static boolean isEnabled() {
        return DeviceProperties.isEnabled();
    }

    public static String getInfoString() {
        return DeviceProperties.getInfoString();
    }

    public static long getLastUpdateVersion() {
        return DeviceProperties.getLastUpdateVersion();
    }

    public static List<String> getSupportedAbis() {
        return DeviceProperties.getSupportedAbis();
    }

    public static long getFirstUseTime() {
        return DeviceProperties.getFirstUseTime();
    }

    /**
     * True only on the main thread, since only there does myLooper() return the main Looper; a
     * thread without a Looper gets null and so false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * True when the last update version is 0 or equals the initial value from DeviceInfoDefaults;
     * for example, a version of 0 returns true whatever that initial value is.
     */
    public static boolean isUnknownSize() {
        long size = getLastUpdateVersion();
        return size == 0 || size == DeviceInfoDefaults.getInitialValue();
    }

    public static String getManufacturer() {
        return DeviceProperties.fetchReferrer();
    }
}
