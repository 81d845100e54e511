/*
 * Declares an empty interface tagged with MarkerAnnotation, with no methods.
 */
package evlenia;

@MarkerAnnotation
public interface TrackingMarker {
}
