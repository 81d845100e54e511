/*
 * Empty interface whose only content is the Marked annotation.
 */
package evlenia;

@Marked
public interface AnnotatedMarker {
}
