package evlenia;

public final class base64 {

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
