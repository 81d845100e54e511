/*
 * Maps an int to a value and may throw a checked exception.
 */
package evlenia;

public interface ThrowingIntFunction<T> {
    @ResultQualifier T apply(int value) throws Exception;
}
