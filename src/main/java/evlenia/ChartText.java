package evlenia;

public final class ChartText {

    public static String decode(byte[] value, byte[] key) {
        return StringDecoder.decode(value, key);
    }
}
