package evlenia;

public final class ByteKeys {

    public static String key(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
