/*
 * Declares an empty marker interface annotated with InterfaceTag and InterfaceQualifier.
 */
package evlenia;

@InterfaceTag
@InterfaceQualifier
public interface WeatherMarker {
}
