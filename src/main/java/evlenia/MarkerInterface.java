/*
 * Empty interface carrying the Marker annotation; it declares no members.
 */
package evlenia;

@Marker
public interface MarkerInterface {}
