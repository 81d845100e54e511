/*
 * Decides through a single boolean method whether a Request is accepted.
 */
package evlenia;

public interface RequestFilter {

    boolean accept(Request request);
}
