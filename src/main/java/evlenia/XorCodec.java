package evlenia;

public final class XorCodec {

    public String decrypt(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
