/*
 * Handles a tap on a push notification: reads the click's extras, logs a generic click event, then
 * chooses a handling path by the URI's prefix, logs a second event for that path, and closes
 * itself. The xapplink and http paths go to the registered URL handler when one exists. Play Store
 * links are opened in the store app. Every other URI, including http when no handler exists, is
 * opened through openUrl with a plain view intent. The activity shows no UI, and every path ends
 * in finish().
 */
package evlenia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashSet;

/**
 * 推送消息点击回调 Activity
 */
public class PushClickActivity extends Activity {
    public static final String TAG = "evlenia.wc0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String uri, magic;
        int action;
        String pushId;
        String extra = "";

        Intent intent = getIntent();
        Bundle bun = intent.getExtras();

        // With no extras, nothing is logged or opened, and control drops straight to the final
        // finish().
        if (bun != null) {
            bun.getString("extra_arg1");
            action = bun.getInt("extra_arg2");
            uri = bun.getString("extra_uri");
            pushId = bun.getString("extra_id");
            magic = bun.getString("extra_arg3");
            extra = bun.getString("extra_arg4");

            // This event is logged for every click that has extras, before the URI is checked, so
            // it fires even when uri is empty; the label is the action as a decimal string, for
            // example 3 becomes "3".
            Bundle evtParams = new Bundle();
            evtParams.putString(PushStatKeys.CATEGORY, "_push");
            evtParams.putString(PushStatKeys.ACTION, "push_notify_click");
            evtParams.putString(PushStatKeys.PUSH_ID, pushId);
            evtParams.putString(PushStatKeys.LABEL, "" + action);
            evtParams.putString(PushStatKeys.URI, uri);
            evtParams.putString(PushStatKeys.EXTRA, magic);
            StatLogger.getInstance().logEvent(PushStatKeys.EVENT_PUSH,
                    evtParams);

            // The extra string is parsed into a payload and then into a message; a message id of 0
            // skips the comparison against the registry's handled ids.
            PushExtra pushExtra = PushExtraParser.parse(extra);
            if (pushExtra != null) {
                PushMessage msgData = PushParser.parse(pushExtra.payload);
                if (msgData != null) {
                    int messageId = msgData.getMessageId();
                    HashSet<Integer> validMids = PushRegistry.getHandledMessageIds();
                    if (messageId != 0 && validMids != null) {
                        for (Integer validMid : validMids) {
                            if (messageId == validMid.intValue()) {
                                finish();
                            }
                        }
                    }
                }
            }

            // A null or empty URI ends here, after the generic click event, so no per-path event
            // is logged.
            if (TextUtils.isEmpty(uri)) {
                finish();
                return;
            }

            // The handler is read once and used by both the xapplink and http paths.
            PushUrlHandler urlHandler = PushRegistry.getUrlHandler();
            // Prefixes are tested in order, so an https Play Store link takes the store path below
            // and never reaches the URL handler or the generic http path.
            if (uri.startsWith("xapplink:")) {
                Bundle bundle = new Bundle();
                bundle.putString(PushStatKeys.CATEGORY, "_push");
                bundle.putString(PushStatKeys.ACTION, "push_notify_click_xal");
                bundle.putString(PushStatKeys.EXTRA, magic);
                if (urlHandler != null) {
                    // "true" only records that a handler was present; an exception from handleUrl
                    // is ignored and leaves this value as it is.
                    bundle.putString(PushStatKeys.HANDLED, "true");
                    try {
                        urlHandler.handleUrl(uri, true);
                    } catch (Exception e) {
                    }
                } else {
                    bundle.putString(PushStatKeys.HANDLED, "false");
                }
                StatLogger.getInstance().logEvent(PushStatKeys.EVENT_PUSH, bundle);
            } else if (uri.startsWith("market://details?id=")
                    || uri.startsWith("https://play.google.com/store/apps/details?id=")) {
                Bundle bundle = new Bundle();
                bundle.putString(PushStatKeys.CATEGORY, "_push");
                bundle.putString(PushStatKeys.ACTION, "push_notify_click_gp");
                bundle.putString(PushStatKeys.EXTRA, magic);
                StatLogger.getInstance().logEvent(PushStatKeys.EVENT_PUSH, bundle);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                // The package restricts the intent to the Play Store app; if no activity can take
                // it, the exception from startActivity is ignored.
                marketIntent.setPackage("com.android.vending");
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(marketIntent);
                } catch (Exception e) {
                }
            } else if (uri.startsWith("http://") || uri.startsWith("https://")) { //通用http处理
                Bundle bundle = new Bundle();
                bundle.putString(PushStatKeys.CATEGORY, "_push");
                bundle.putString(PushStatKeys.ACTION, "push_notify_click_http");
                bundle.putString(PushStatKeys.EXTRA, magic);
                bundle.putString(PushStatKeys.LABEL, "http");
                if (urlHandler != null) {
                    try {
                        urlHandler.handleUrl(uri, false);
                    } catch (Exception e) {
                    }
                    bundle.putString(PushStatKeys.HANDLED, "true");
                } else {
                    bundle.putString(PushStatKeys.HANDLED, "false");
                    // With no handler, the http URI is opened with the generic view intent.
                    openUrl(uri);
                }
                StatLogger.getInstance().logEvent(PushStatKeys.EVENT_PUSH, bundle);
            } else {
                //其它
                Bundle bundle = new Bundle();
                bundle.putString(PushStatKeys.CATEGORY, "_push");
                bundle.putString(PushStatKeys.ACTION, "push_notify_click_other");
                bundle.putString(PushStatKeys.EXTRA, magic);
                // For this path the label holds the whole URI rather than a fixed word.
                bundle.putString(PushStatKeys.LABEL, uri);
                openUrl(uri);
                StatLogger.getInstance().logEvent(PushStatKeys.EVENT_PUSH, bundle);
            }
        }

        finish();
    }

    /**
     * Opens any URI with ACTION_VIEW in a new task; if no activity can resolve it, the exception
     * is ignored.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
        }
    }
}
