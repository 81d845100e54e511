package evlenia;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Like Function, but apply may throw IOException, which every composed form below passes on
 * unchanged.
 */
@FunctionalInterface
public interface Converter<T, R>{

    R apply(T t) throws IOException;

    /**
     * Returns a composed {@code Converter} that first applies the {@code before}
     * converter to its input, and then applies this converter to the result.
     * If evaluation of either converter throws an exception, it is relayed to
     * the caller of the composed converter.
     *
     * @param <V>    the type of input to the {@code before} converter, and to the
     *               composed converter
     * @param before the converter to apply before this converter is applied
     * @return a composed converter that first applies the {@code before}
     * converter and then applies this converter
     * @throws NullPointerException if before is null
     */
    default <V> Converter<V, R> composeConverter(Converter<? super V, ? extends T> before) {
        // Null is rejected when composing, not on the first call.
        Objects.requireNonNull(before, "before");
        // If before throws, this converter never runs.
        return (V v) -> apply(before.apply(v));
    }

    /**Similar to the {@link #composeConverter(Converter)} method, but defines a Function object as before,
    which takes type V as input and returns type T as output.*/
    default <V> Converter<V, R> compose(Function<? super V, ? extends T> before) {
        Objects.requireNonNull(before, "before");
        return (V v) -> apply(before.apply(v));
    }

    /**Returns a new Converter object, which applies the original Converter first, then applies the Converter object passed as an
    argument. The returned new Converter object takes T-type data as input and returns V-type data.*/
    default <V> Converter<T, V> andThenConverter(Converter<? super R, ? extends V> after) {
        Objects.requireNonNull(after, "after");
        // If this converter throws, after is never called.
        return (T t) -> after.apply(apply(t));
    }

    /**Basically the same as andThenConverter, but the second stage is a Function object. The returned new Converter object
    takes T-type data as input and returns V-type data.*/
    default <V> Converter<T, V> andThen(Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after, "after");
        return (T t) -> after.apply(apply(t));
    }

    /**Returns a new ThrowingConsumer object, which first applies this Converter to its T-type input and then passes the
    result to the given consumer.*/
    default ThrowingConsumer<T> consume(ThrowingConsumer<? super R> after) {
        Objects.requireNonNull(after, "after");
        // The consumer receives a value only after apply returns normally.
        return (T t) -> after.accept(apply(t));
    }

    /**Basically the same as consume, but applied to Consumer object.*/
    default ThrowingConsumer<T> andThen(Consumer<? super R> after) {
        Objects.requireNonNull(after, "after");
        return (T t) -> after.accept(apply(t));
    }

    /**Returns a new ThrowingSupplier object, which first calls the get method of the given ThrowingSupplier object and then
    applies this Converter to the result.*/
    default ThrowingSupplier<R> thenSupply(ThrowingSupplier<? extends T> before) {
        Objects.requireNonNull(before, "before");
        // The supplier is called anew on every get of the result, not at composition time.
        return () -> apply(before.get());
    }

    /**Basically the same as thenSupply, but applied to Supplier object.*/
    default ThrowingSupplier<R> prependSupply(Supplier<? extends T> before) {
        Objects.requireNonNull(before, "before");
        return () -> apply(before.get());
    }

    /**Returns a converter that always returns its input argument.*/
    static <T> Converter<T, T> identity() {
        // Never throws; a null input comes back as null.
        return t -> t;
    }
}
