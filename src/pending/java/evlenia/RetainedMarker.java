/*
 * Empty interface annotated with ApiMarker and TypeMarker; it declares no members.
 */
package evlenia;

@ApiMarker
@TypeMarker
public interface RetainedMarker {
}
