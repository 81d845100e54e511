package evlenia;

import java.io.InterruptedIOException;

/**
 * Thrown when an IO operation has been interrupted.
 *
 */
public class InterruptedIoException extends InterruptedIOException {
    private static final long serialVersionUID = 4973849966012490112L;

    /**
     * Creates an InterruptedIoException with a detail message.
     * 
     * @param message the detail message
     */
    public InterruptedIoException(String message) {
        super(message);
    }

    /**
     * Creates an InterruptedIoException with a detail message and a cause of the interruption.
     * 
     * @param message the detail message
     * @param cause the cause of the interruption
     */
    public InterruptedIoException(String message, Throwable cause) {
        super(message);
        // InterruptedIOException has no constructor taking a cause, so the cause is set here. A
        // null cause is skipped, which leaves initCause still callable once later.
        if (cause != null) {
            initCause(cause);
        }
    }

}
