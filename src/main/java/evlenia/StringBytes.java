package evlenia;

public final class StringBytes {

    public static byte[] toBytes(String value, int flags) {
        return Base64Codec.decode(value, flags);
    }
}
