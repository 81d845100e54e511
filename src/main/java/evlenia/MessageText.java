package evlenia;

public final class MessageText {

    public static String compose(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
