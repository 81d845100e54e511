/*
 * Holds one string constant, decoded once when the class is initialised.
 */
package evlenia;

public final class DefaultKeys {
    public static final @FieldMarker String DEFAULT_KEY = StringDecoder5.decode("", "");
}
