package evlenia;

public final class StringCrypt {

    public static String combine(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
