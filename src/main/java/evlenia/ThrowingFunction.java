package evlenia;

/**
 * A single-method function whose apply may throw a checked exception of the chosen type.
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {

    TResult apply(TInput t) throws TException;

}
