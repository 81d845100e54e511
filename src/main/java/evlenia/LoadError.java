package evlenia;

/**
 * Why an ad load ended without an ad: a code and its message.
 */
public class LoadError {

    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public LoadError(Cookie2 reason) {
        this(parseCode(reason.getName()), reason.getValue());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
