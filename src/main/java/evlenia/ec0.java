package evlenia;

public final class ec0 {

    public static String rrwsrrtt(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
