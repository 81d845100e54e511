package evlenia;

public final class StringDecoder2 {

    public static String decode(byte[] value) {
        return StringDecoder.decode(value, null);
    }

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }

    public static String decodeString(byte[] value) {
        return StringDecoder.decode(value, null);
    }
}
