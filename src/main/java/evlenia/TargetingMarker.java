/*
 * Marker interface with no methods, itself carrying the Marker annotation.
 */
package evlenia;

@Marker
public interface TargetingMarker {
}
