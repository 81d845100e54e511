/*
 * An unchecked IllegalStateException subtype that always carries both a message and a cause.
 */
package evlenia;

public class BrowserStateException extends IllegalStateException {
	private static final long serialVersionUID = -8243587425648536702L;
	
	public BrowserStateException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
