package evlenia;

public final class ByteDecoder {

    public static final StringDecoder decoder = new StringDecoder();

    public static final StringDecoder instance = decoder;

    public static String decode(byte[] value) {
        return StringDecoder.decode(value, null);
    }
}
