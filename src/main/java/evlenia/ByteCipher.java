package evlenia;

public final class ByteCipher {

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
