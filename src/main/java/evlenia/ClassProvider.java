/*
 * Declares a single accessor that returns a runtime Class object.
 */
package evlenia;

public interface ClassProvider {
    Class<?> getClassType();
}
