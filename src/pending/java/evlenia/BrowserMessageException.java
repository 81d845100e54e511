/*
 * Exception type that only forwards its message to BaseMessageException.
 */
package evlenia;

public class BrowserMessageException extends BaseMessageException {

    public BrowserMessageException(String message) {
        super(message);
    }

}
