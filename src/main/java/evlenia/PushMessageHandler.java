/*
 * Handles push tokens and incoming push data messages by logging analytics events for each.
 * reportToken logs a token event, then saves the token and notifies PushTokenManager.
 * handleMessage parses the data payload and logs an app-active event when the app was recently
 * active. It also logs a receipt event and notifies Scheduler when parsing yields a message.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageHandler {
    public static final String pushSource = Constants3.pushSource;

    public static void reportToken(String token, String source) {
        // TextUtils.isEmpty is true for both null and "", so neither kind of token is logged or
        // saved.
        if (TextUtils.isEmpty(token)) {

            return;
        }
        // A token containing "BLACKLISTED" gets only its own event. It is not encoded, saved or
        // passed to PushTokenManager.
        if (token.contains("BLACKLISTED")) {
            Bundle blacklistedBundle = new Bundle();
            blacklistedBundle.putString(EventKeys.CATEGORY, "_push");
            blacklistedBundle.putString(EventKeys.ACTION, "token_blacklisted");
            Analytics2.getInstance().logEvent(EventKeys.EVENT, blacklistedBundle);
            return;
        }
        Bundle tokenBundle = new Bundle();
        tokenBundle.putString(EventKeys.CATEGORY, "_push");
        tokenBundle.putString(EventKeys.ACTION, "token");
        tokenBundle.putString(EventKeys.SOURCE, source);
        // The analytics event carries the encoded form, while the raw token is what gets saved
        // under "_update_token".
        tokenBundle.putString(EventKeys.TOKEN, TokenEncoder.encode(token));
        Analytics2.getInstance().logEvent(EventKeys.EVENT, tokenBundle);

        PrefsStore2.save("_update_token", token);
        PushTokenManager.getInstance().onTokenUpdated();
    }

    public static void handleMessage(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        }

        // Notification-only messages with an empty data map are ignored entirely, and no events
        // are logged for them.
        if (remoteMessage.getData().size() == 0) {
            return;
        }

        long messageSentTime;
        PushMessage parsedMessage = null;
        if (remoteMessage.getData().size() != 0) {
            messageSentTime = remoteMessage.getSentTime();
            // The parser receives the server send time along with the data. It may return null,
            // and later steps check for that.
            parsedMessage = PushParser.parse(remoteMessage.getData(), messageSentTime);
        }

        long timeSinceLastActive = System.currentTimeMillis() - Analytics2.lastActiveTime;
        // The app counts as active when it was last active at most 15000 ms ago. For example, a
        // gap of 9000 ms logs an elapsed value of "9000", while a gap of 16000 ms logs nothing.
        boolean isAppActive = timeSinceLastActive <= 15000;

        if (isAppActive) {
            Bundle appActiveBundle = new Bundle();
            appActiveBundle.putString(EventKeys.CATEGORY, "_push");
            appActiveBundle.putString(EventKeys.ACTION, "app_active");
            appActiveBundle.putString(EventKeys.ELAPSED, String.valueOf(timeSinceLastActive));
            if (parsedMessage != null) {
                appActiveBundle.putString(EventKeys.PUSH_ID, parsedMessage.pushId);
            }
            Analytics2.getInstance().logEvent(EventKeys.EVENT, appActiveBundle);
        }

        // The receipt event and the scheduler notification both happen only when parsing produced
        // a message.
        if (parsedMessage != null) {
            Bundle receiveMsgBundle = new Bundle();
            receiveMsgBundle.putString(EventKeys.CATEGORY, "_push");
            receiveMsgBundle.putString(EventKeys.ACTION, "sdk_receive_msg");
            receiveMsgBundle.putString(EventKeys.MESSAGE_ID, remoteMessage.getMessageId());
            receiveMsgBundle.putString(EventKeys.PUSH_ID, parsedMessage.pushId);
            receiveMsgBundle.putLong(EventKeys.ORIGINAL_PRIORITY, remoteMessage.getOriginalPriority());
            receiveMsgBundle.putLong(EventKeys.PRIORITY, remoteMessage.getPriority());
            Analytics2.getInstance().logEvent(EventKeys.EVENT, receiveMsgBundle);

            Scheduler.getInstance().onMessageReceived();
        }
    }

    /**
     * Uses the same path as reportToken, with the source recorded as "manual".
     */
    public static void reportManualToken(String token) {
        reportToken(token, "manual");
    }
}
