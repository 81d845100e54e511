package evlenia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Start-up helpers of the application: its browser settings and its services. */
public final class AppBootstrap {

    public static void init(Context context, BrowserConfig config) {
        BrowserConfig.instance = config;
    }

    public static void startService(Context context, Class<? extends Service> serviceClass) {
        try {
            ContextCompat.startForegroundService(context, new Intent(context, serviceClass));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
