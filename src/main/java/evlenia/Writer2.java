package evlenia;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Writes values using a context.
 */
public interface Writer2<TValue, TContext> {
    /**
     * Writes the given value using the given context.
     */
    void write(@NonNull TValue item, @NonNull TContext context) throws IOException;
}
