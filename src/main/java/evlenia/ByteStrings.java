package evlenia;

public final class ByteStrings {

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
