package evlenia;

import java.nio.charset.StandardCharsets;

/**
 * The one helper behind the hidden-string names: returns the given value as text, unchanged; the key is not applied.
 */
public class StringDecoder {

    public static String decode(byte[] value, byte[] key) {
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    public static String decode(String value, String key) {
        return value == null ? "" : value;
    }
}
