/*
 * Empty interface that only marks types, carrying MarkerAnnotation and Experimental.
 */
package evlenia;

@MarkerAnnotation
@Experimental
public interface AnnotatedMarker3 {
}
