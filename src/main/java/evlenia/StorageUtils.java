package evlenia;

import android.content.Context;

/** Another name for {@link DeviceUtils}' install time. */
public final class StorageUtils {

    public static long getInstallTime(Context context) {
        return DeviceUtils.getFirstInstallTime(context);
    }
}
