/*
 * Names the push-notification events, categories and value labels as string constants, and
 * declares one callback that receives an event name with a Bundle of extras. Interface fields are
 * implicitly public static final, so implementers and any other class can use the names directly.
 */
package evlenia;

import android.os.Bundle;

public interface PushEvents {
    String APP_ACTIVE = "app_active";
    String RECEIVE_MESSAGE = "push_receive_message";
    String SHOW_MESSAGE = "push_show_message";
    String NOTIFY_CLICK = "push_notify_click";
    String NOTIFY_CLICK_GP = "push_notify_click_gp";
    String NOTIFY_CLICK_BUG = "push_notify_click_bug";
    String NOTIFY_CLICK_HTTP = "push_notify_click_http";
    String NOTIFY_CLICK_XAL = "push_notify_click_xal";
    String NOTIFY_CLICK_OTHER = "push_notify_click_other";
    String TOKEN = "token";
    String BIND = "bind";
    String SDK_RECEIVE_MSG = "sdk_receive_msg";
    String OFFLINE_MSG_CLICK = "jpush_offline_msg_click";
    String CN_CLICK = "push_cn_click";
    String GET_TOKEN_FAIL = "push_get_token_fail";
    String DEBUG = "push_debug";
    String TOKEN_BLACKLISTED = "token_blacklisted";
    String CATEGORY_DEFAULT = "category_default";
    String CATEGORY_JPUSH = "category_jpush";
    String DEFAULT_VALUE = "default";
    String SERVER = "server";
    String LOCAL = "local";
    String CUSTOM = "custom";
    String ERROR = "error";
    String PUSH_TAG = "_push";

    /**
     * name is meant to be one of the constants above, though the signature accepts any string.
     * extras carries the event's parameters.
     */
    void onEvent(String name, Bundle extras);
}
