package evlenia;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * The tracker session's keys: the event name and session token it starts with, or the parts of the
 * launch URI it is given (its address, the fourth path segment as the key, the fragment as the token).
 */
public final class SessionConfig {

    public static volatile String eventName = "";
    public static volatile String sessionToken = "";
    private static volatile Uri launchUri = Uri.EMPTY;

    public static void parseResponse(String name) {
        eventName = name == null ? "" : name;
    }

    public static void applySessionToken(String token) {
        sessionToken = token == null ? "" : token;
    }

    public static void setToken(String uri) {
        launchUri = TextUtils.isEmpty(uri) ? Uri.EMPTY : Uri.parse(uri);
    }

    public static String buildSecondaryUrl() {
        return launchUri.buildUpon().path(null).query(null).fragment(null).build().toString();
    }

    public static String getKeyPartFour() {
        List<String> segments = launchUri.getPathSegments();
        return segments.size() > 3 ? segments.get(3) : "";
    }

    public static String getLegacyToken() {
        String fragment = launchUri.getFragment();
        return fragment == null ? "" : fragment;
    }
}
