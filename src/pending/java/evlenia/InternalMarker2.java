/*
 * Declares an empty interface carrying the InternalApi and Annotated annotations.
 */
package evlenia;

@InternalApi
@Annotated
public interface InternalMarker2 {}
