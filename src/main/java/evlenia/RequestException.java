package evlenia;

/** A request that failed: no connection, or an answer that can't be read. */
public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }

    public RequestException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
