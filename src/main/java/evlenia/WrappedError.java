/*
 * Unchecked exception carrying a message and its underlying cause.
 */
package evlenia;

public class WrappedError extends RuntimeException {
  public WrappedError(String message, Throwable throwable) {
    super(message, throwable);
  }
}
