/*
 * Interface with no members whose only content is the Marker annotation.
 */
package evlenia;

@Marker
public interface StringValues {}
