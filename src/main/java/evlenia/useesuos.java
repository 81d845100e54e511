package evlenia;

public final class useesuos {

    public static String rrwsrrtt(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
