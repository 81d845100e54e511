/*
 * On the matching broadcast action, reads a boolean extra, which defaults to false when missing.
 * If no value was stored yet, or the recorded value differs, it stores the new value and logs an
 * event naming one of two states.
 */
package evlenia;

import android.content.Context;
import android.content.Intent;

public class BooleanExtraReceiver implements Broadcasts.Listener {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Actions.ACTION.equals(action)) {
            boolean status = intent.getBooleanExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
            if (!AttributionStore.hasKey(StringCipher.decode(new byte[]{}, new byte[]{})) || Analytics.getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false) != status) {
                // First time we receive the status or it differs from the previous one:
                // store it and log the new value
                StringBuilder b = new StringBuilder();
                // Appending a boolean to a StringBuilder stores it as the text true or false.
                b.append(status);
                AttributionStore.putString(StringCipher.decode(new byte[]{}, new byte[]{}), b.toString());
                Analytics.logSimpleEvent(StringCipher.decode(new byte[]{}, new byte[]{}), status ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
