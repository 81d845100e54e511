/*
 * Produces an object from a ProviderContext through a single method.
 */
package evlenia;

public interface ObjectProvider {

    Object provide(ProviderContext input);
}
