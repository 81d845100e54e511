/*
 * Unchecked exception with only the implicit no-argument constructor.
 */
package evlenia;

public class BrowserException2 extends RuntimeException {

    private static final long serialVersionUID = -3502347765891805831L;
}
