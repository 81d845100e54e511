/*
 * Turns both strings into bytes with StringBytes.toBytes and returns a shared ByteDecoder2's
 * decode result.
 */
package evlenia;

public final class TextHelper {
    public static final ByteDecoder2 helper = new ByteDecoder2();

    public static String compareStrings(String str1, String str2) {
        return helper.decode(StringBytes.toBytes(str1,0), StringBytes.toBytes(str2,0));
    }
}
