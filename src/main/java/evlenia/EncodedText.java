package evlenia;

public final class EncodedText {

    public static byte[] toBytes(String value, int flags) {
        return Base64Codec.decode(value, flags);
    }
}
