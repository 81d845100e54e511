/*
 * Exposes decode, decrypt and getString, which all pass the value and key to one shared static
 * XorCodec and return its decrypt result.
 */
package evlenia;

public final class StringCipher {

    public static final XorCodec decoder = new XorCodec();

    public static String decode(byte[] value, byte[] key) {
        return decoder.decrypt(value, key);
    }

    public static String decrypt(byte[] value, byte[] key) {
        return decoder.decrypt(value, key);
    }

    public static String getString(byte[] value, byte[] key) {
        return decoder.decrypt(value, key);
    }
}
