/*
 * Static front for one shared ByteDecoder2; decode and decodeString both forward the same two
 * arrays to it.
 */
package evlenia;

public final class Decoder {

    public static final ByteDecoder2 helper = new ByteDecoder2();

    public static String decode(byte[] input1, byte[] input2) {
        return helper.decode(input1, input2);
    }

    public static String decodeString(byte[] input1, byte[] input2) {
        return helper.decode(input1, input2);
    }

}
