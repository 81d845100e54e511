package evlenia;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the extra text of a push notification's click. */
public final class PushExtraParser {
    static final String KEY_PAYLOAD = "payload";

    public static PushExtra parse(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return null;
        }
        try {
            PushExtra pushExtra = new PushExtra();
            pushExtra.payload = new JSONObject(extra).optString(KEY_PAYLOAD);
            return pushExtra;
        } catch (JSONException e) {
            return null;
        }
    }

    public static String write(PushMessage message) {
        try {
            return new JSONObject().put(KEY_PAYLOAD, message.payload).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
