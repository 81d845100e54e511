/*
 * Joins two strings by turning each into bytes from offset 0 and decoding the two byte arrays
 * together through one shared decoder.
 */
package evlenia;

public final class TextHelper2 {
    public static final ByteDecoder2 helper = new ByteDecoder2();

    public static String combine(String a, String b) {
        return helper.decode(EncodedText.toBytes(a, 0), EncodedText.toBytes(b, 0));
    }
}
