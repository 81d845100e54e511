package evlenia;

public final class Decoder2 {

    public static String decode(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
