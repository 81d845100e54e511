package evlenia;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Reads a push message from the data it was sent with, and queues it for {@link Scheduler} to show. */
public final class PushParser {
    public static final String KEY_PUSH_ID = "push_id";
    public static final String KEY_MESSAGE_ID = "mid";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_URI = "uri";
    public static final String KEY_STYLE = "style";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_DISPLAY_TYPE = "display_type";

    /** The message of a received push, queued to be shown; null when it carries no push id. */
    public static PushMessage parse(Map<String, String> data, long sentTime) {
        PushMessage message = read(data);
        if (message == null) {
            return null;
        }
        message.sentTime = sentTime;
        Scheduler.getInstance().enqueue(message);
        return message;
    }

    /** The message that a notification's payload holds; null when the text is no message. */
    public static PushMessage parse(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(payload);
            Map<String, String> data = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, json.optString(key));
            }
            return read(data);
        } catch (JSONException e) {
            return null;
        }
    }

    private static PushMessage read(Map<String, String> data) {
        if (TextUtils.isEmpty(data.get(KEY_PUSH_ID))) {
            return null;
        }
        PushMessage message = new PushMessage();
        message.pushId = data.get(KEY_PUSH_ID);
        message.messageId = toInt(data.get(KEY_MESSAGE_ID), 0);
        message.category = data.get(KEY_CATEGORY);
        message.content = data.get(KEY_CONTENT);
        message.uri = data.get(KEY_URI);
        message.payload = new JSONObject(data).toString();
        message.displayConfig = new PushDisplayConfig(toInt(data.get(KEY_STYLE), 0), data.get(KEY_CHANNEL),
                toInt(data.get(KEY_DISPLAY_TYPE), PushDisplayConfig.TYPE_NOTIFICATION));
        return message;
    }

    private static int toInt(String value, int defaultValue) {
        try {
            return TextUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
