package evlenia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the WebView (Chromium) version out of a user agent. */
public final class UserAgentUtils {

    public static final Pattern CHROME_VERSION = Pattern.compile("Chrome/([\\d.]+)");

    private UserAgentUtils() {
    }

    public static String getWebViewVersion(String userAgent) {
        if (userAgent == null) {
            return "";
        }
        Matcher matcher = CHROME_VERSION.matcher(userAgent);
        return matcher.find() ? matcher.group(1) : "";
    }
}
