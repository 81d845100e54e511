/*
 * Empty interface whose only content is the Flagged and Annotated annotations.
 */
package evlenia;

@Flagged
@Annotated
public interface TypeMarker3 {
}
