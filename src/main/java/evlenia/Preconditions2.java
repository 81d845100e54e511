/*
 * Static argument and null checks that throw unchecked exceptions; the class cannot be
 * instantiated because its constructor always throws.
 */
package evlenia;

import java.util.Objects;

public final class Preconditions2 {
    public Preconditions2() {
        throw new UnsupportedOperationException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T obj) {
        return Objects.requireNonNull(obj);
    }
}
