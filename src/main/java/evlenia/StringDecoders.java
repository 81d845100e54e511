package evlenia;

public final class StringDecoders {

    public static final StringDecoder decoder = new StringDecoder();
}
