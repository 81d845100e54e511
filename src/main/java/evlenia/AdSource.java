package evlenia;

/**
 * Something ads are taken from.
 */
public interface AdSource {
}
