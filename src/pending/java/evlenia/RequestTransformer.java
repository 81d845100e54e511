/*
 * Contract for objects that transform a Request2, report cancel, and test whether a request
 * matches.
 */
package evlenia;

public interface RequestTransformer {
    Request2 transform(Request2 r);

    boolean cancel();

    boolean matches(Request2 r, String urlLower, String authority);
}
