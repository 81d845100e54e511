package evlenia;

public final class m3 {

    public static String rrwsrrtt(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
