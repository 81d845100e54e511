package evlenia;

/** A yes/no answer about a value (a context, for the prompt's actions). */
public interface ContextPredicate<T> {
    boolean test(T value);
}
