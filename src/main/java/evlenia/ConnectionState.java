package evlenia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** How the phone is connected now: 1 when there is no fast network (none, or a slow mobile link), 0 otherwise. */
public final class ConnectionState {

    private ConnectionState() {
    }

    public static long current() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return 1;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return 1;
        }
        return caps.getLinkDownstreamBandwidthKbps() < 150 ? 1 : 0;
    }
}
