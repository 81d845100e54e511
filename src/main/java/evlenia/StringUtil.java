package evlenia;

import android.text.TextUtils;

/** Empty checks, and hidden strings through {@link StringDecoder}. */
public final class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String decode(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String concat(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
