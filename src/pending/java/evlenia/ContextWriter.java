package evlenia;

/**
 * A {@link Writer2} with a {@link WriteContext}.
 */
public interface ContextWriter<T> extends Writer2<T, WriteContext> {
}
