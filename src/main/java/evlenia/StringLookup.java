package evlenia;

public final class StringLookup {

    public static String decode(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String lookup(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String resolve(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String get(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
