/*
 * Exception for ad failures; its three constructors pass nothing, a message, or a message and
 * cause straight to BaseException.
 */
package evlenia;

public class AdException extends BaseException {
    private static final long serialVersionUID = -6794031905674764776L;

    public AdException() {
        super();
    }

    public AdException(String message) {
        super(message);
    }

    public AdException(String message, Throwable cause) {
        super(message, cause);
    }
}
