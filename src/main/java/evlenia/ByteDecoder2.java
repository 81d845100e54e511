package evlenia;

public final class ByteDecoder2 {

    public String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }

    public String mix(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
