package evlenia;

public final class TextParts {

    public static String combine(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
