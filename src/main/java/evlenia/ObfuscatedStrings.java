package evlenia;

public final class ObfuscatedStrings {

    public static final StringDecoder decoder = new StringDecoder();

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
