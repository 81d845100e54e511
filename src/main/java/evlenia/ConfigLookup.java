package evlenia;

public final class ConfigLookup {

    public static String lookup(String value, String key) {
        return StringDecoder.decode(value, key);
    }
}
