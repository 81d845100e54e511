/*
 * Exception type whose three constructors pass no message, a message, or a message and cause
 * straight to BaseException.
 */
package evlenia;

public class BrowserWrapException extends BaseException {
    private static final long serialVersionUID = 82685265288806048L;

    public BrowserWrapException() {
    }

    public BrowserWrapException(String message) {
        super(message);
    }

    public BrowserWrapException(String message, Throwable cause) {
        super(message, cause);
    }
}
