package evlenia;

public final class StringDecoder4 {

    public static String decode(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String lookup(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String encode(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
