/*
 * Declares an empty generic abstract base type that carries only class-level annotations.
 */
package evlenia;

@ClassAnnotation
@GwtCompatible(
        emulated = true
)
public abstract class BaseCollection<E> {
}
