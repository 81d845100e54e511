/*
 * Mixes the byte forms of two strings through one shared ByteDecoder2.
 */
package evlenia;

public abstract class Strings {
    public static final ByteDecoder2 encoder = new ByteDecoder2();

    public static String combine(String path, String url) {
        return encoder.mix(StringBytes.toBytes(path, 0), StringBytes.toBytes(url, 0));
    }

}
