/*
 * Answers three connectivity questions for the app: whether any network is active, which transport
 * the active one uses, and what the host part of a URL string is. The availability check caches a
 * ConnectivityManager in a shared static field the first time it gets a non-null context, and
 * later calls reuse that manager whatever context they pass. The type check fetches a fresh
 * manager from the app-wide context on each call.
 */
package evlenia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.net.URL;

public class NetworkHelper {
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_MOBILE = "mobile";
    public static ConnectivityManager connectivityManager;

    public static boolean isNetworkAvailable(Context context) {
        // A null context returns true straight away, before the cached manager is looked up or
        // created.
        if (context == null) return true;
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Any non-null capabilities object for the active network counts as available; no
        // particular capability is tested.
        return networkCapabilities != null;
    }

    public static String getHost2(String url) {
        try {
            URL url1 = new URL(url);
            return url1.getHost();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager)AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Besides the two constants, two results are possible: null when no network is active, and
        // an empty string for any other transport type.
        if(ni == null) {
            return null;
        }
        else  if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        else  if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        else {
            return "";
        }
    }

}
