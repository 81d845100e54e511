/*
 * A foreground service whose notification content comes from FeatureFlags2. It remembers the
 * notification id passed in the start extras so that id can be cancelled under memory pressure.
 */
package sollato;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import evlenia.BaseForegroundService;
import evlenia.FeatureFlags2;
import evlenia.StringDecoder;

public class NotificationService extends BaseForegroundService {

    /**
     * Decoded key made public for other callers' use. The service itself reads its extras under a
     * separately decoded key.
     */
    public static final String EXTRA_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Stays -1 until a non-default start supplies an id. When extras are null it keeps the last
     * value.
     */
    public int notificationId = -1;


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            // Any failure to cancel is swallowed, so memory trimming never throws out of the
            // callback.
            NotificationManagerCompat.from(getApplicationContext()).cancel(notificationId);
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public Notification buildNotification(String action, @Nullable Bundle extras) {
        Notification notification;
        // The default action builds the notification with id -1 and the flag set to true. Every
        // other action uses the id read from extras and the flag set to false.
        if (BaseForegroundService.ACTION_DEFAULT.equals(action)) {
            notification = FeatureFlags2.getInstance().createNotification(getApplicationContext(), -1, true);
        } else {
            if (extras != null) {
                notificationId = extras.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            }
            notification = FeatureFlags2.getInstance().createNotification(getApplicationContext(), notificationId, false);
        }
        return notification;
    }

    @Override
    public int getNotificationId() {
        // Fixed id under which this service posts its own foreground notification.
        return 200;
    }

    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @Override
    public int getServiceType() {
        // Foreground service type reported on Android 14 and above.
        return 1073741824;
    }

}
