package evlenia;

public class ChainedException extends BaseException {

    private static final long serialVersionUID = -6695462944287282185L;

    /**
     * Constructs an exception with no specified detail message.
     */
    public ChainedException() {
        super();
    }

    /**
     * Constructs an exception with the specified detail message.
     *
     * @param message The detail message (which is saved for later retrieval by
     *                the getMessage() method).
     */
    public ChainedException(String message) {
        super(message);
    }

    /**
     * Creates a new exception with the specified detail message and
     * cause.
     *
     * @param message   The detail message
     * @param exception The throwable that caused this exception
     */
    public ChainedException(String message,
                  Throwable exception) {
        super(message, exception);
    }
}
