package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

/** Whether an event's values can be sent: at most 60 keys, none empty or longer than 60 characters. */
public final class BundleValidator {

    public static boolean isValid(int eventType, Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        if (bundle.size() > 60) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (TextUtils.isEmpty(key) || key.length() > 60) {
                return false;
            }
        }
        return true;
    }
}
