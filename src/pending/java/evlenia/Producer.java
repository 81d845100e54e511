/*
 * Supplies a value of type T on each call to get, which takes no arguments.
 */
package evlenia;

@Module
@Internal3
public interface Producer<T> {
  @ResultIgnorable
  @ExperimentalApi
  T get();
}
