package evlenia;

/**
 * An ad error or status message: a code (the cookie's name), its text (the value) and the domain
 * that raised it.
 */
public class AdDataMessage extends Cookie2 {

    public AdDataMessage(String code, String message) {
        super(code, message);
    }

    public AdDataMessage(String code, String message, String domain, String path, String comment, String version) {
        super(code, message, domain, path, comment, version);
    }

    public String getMessage() {
        return getValue();
    }
}
