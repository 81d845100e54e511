/*
 * An empty interface with no members, bearing only two annotations.
 */
package evlenia;

@MarkerType
@Experimental
public interface Marker3 {}
