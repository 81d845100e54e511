/*
 * Supplies two string values, each produced by passing an encoded byte array and a key to the
 * shared ByteDecoder instance.
 */
package evlenia;

public final class EncodedLabelSource extends AbstractLabelSource implements LabelSource {
    @Override
    @Sensitive
    public String getKeyD() {
        byte[] encoded = {};
        byte[] key = {};
        return ByteDecoder.instance.decode(encoded, key);
    }

    @Override
    @Sensitive
    public String getKeyE() {
        byte[] encoded = {};
        byte[] key = {-21, 104};
        return ByteDecoder.instance.decode(encoded, key);
    }
}
