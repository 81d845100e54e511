/*
 * Base64-decodes both the encrypted text and the key, then hands the two byte arrays to one shared
 * ByteDecoder2 to produce the string.
 */
package evlenia;

public abstract class StringDecoder3 {
    public static final ByteDecoder2 decryptor = new ByteDecoder2();

    public static String decode(String encrypted, String key) {
        return decryptor.decode(
                Base64Codec.decode(encrypted, 0),
                Base64Codec.decode(key, 0)
        );
    }
}
