/*
 * Empty interface that only carries the Stable and Experimental annotations.
 */
package evlenia;

@Stable
@Experimental
public interface AnnotatedInterface {
}
