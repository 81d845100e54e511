/*
 * Sends a broadcast limited to this app's package when a stored preference value is present, then
 * records the send time. A lazily created shared instance serves callers, and sendBroadcastIfDue
 * reads the key, broadcasts and writes the timestamp only in that case.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class BroadcastHelper {
    public static BroadcastHelper instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized BroadcastHelper getInstance() {
        if (instance == null) {
            instance = new BroadcastHelper();
        }
        return instance;
    }

    public void sendBroadcastIfDue(@NonNull Context context) {
        byte[] storedKeyData = new byte[]{};
        byte[] storedKeyMask = new byte[]{};
        Integer storedValue = (Integer) MmkvPrefs.get(context, StringCipher.decode(storedKeyData, storedKeyMask), -1);
        // -1 is the default passed to MmkvPrefs.get, so an absent entry skips both the broadcast
        // and the timestamp write.
        if (storedValue != -1) {
            byte[] actionData = new byte[]{};
            byte[] actionMask = new byte[]{};
            String action = StringCipher.decode(actionData, actionMask);
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
            byte[] timestampKeyData = new byte[]{};
            byte[] timestampKeyMask = new byte[]{};

            long now = System.currentTimeMillis();
            MmkvPrefs.put(StartupManager.appContext, StringCipher.decode(timestampKeyData, timestampKeyMask), now);
        }

    }
}
