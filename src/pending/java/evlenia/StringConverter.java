/*
 * Adds a string-to-string conversion that may throw EncoderException.
 */
package evlenia;

public interface StringConverter extends ObjectTransformer {
    String convert(final String value) throws EncoderException;
}
