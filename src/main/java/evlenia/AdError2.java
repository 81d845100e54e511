package evlenia;

/**
 * An error raised by a shown ad.
 */
public class AdError2 extends AdDataMessage {

    public AdError2(String code, String message) {
        super(code, message);
    }
}
