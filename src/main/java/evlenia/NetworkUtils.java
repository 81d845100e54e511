package evlenia;

import android.content.Context;

/** Another name for {@link NetworkHelper}. */
public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkHelper.isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return NetworkHelper.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return NetworkHelper.isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkHelper.NETWORK_WIFI.equals(NetworkHelper.getNetworkType());
    }

    public static String getNetworkType() {
        return NetworkHelper.getNetworkType();
    }
}
