/*
 * Marker interface with no methods, carrying both the Tagged and Annotated annotations.
 */
package evlenia;

@Tagged
@Annotated
public interface DualAnnotatedMarker {
}
