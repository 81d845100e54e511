package evlenia;

public final class StringCipher {

    public static final XorCodec decoder = new XorCodec();

    public static String decode(byte[] value, byte[] key) {
        return decoder.decrypt(value, key);
    }
}
