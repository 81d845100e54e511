package evlenia;

public final class StringDecoder5 {

    public static String decode(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String lookup(String value, String key) {
        return StringDecoder.decode(value, key);
    }

    public static String decodeText(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
