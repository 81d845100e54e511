package evlenia;

public final class Config {

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
