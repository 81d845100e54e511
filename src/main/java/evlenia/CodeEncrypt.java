package evlenia;

public final class CodeEncrypt {

    public static String code(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
