package evlenia;

public final class ah0 {

    public static String rrwsrrtt(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
