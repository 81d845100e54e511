/*
 * Declares an empty interface tagged with TypeMarker that has no members of its own.
 */
package evlenia;

@TypeMarker
public interface ServiceMarker {
}
