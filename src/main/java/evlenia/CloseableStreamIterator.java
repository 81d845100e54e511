package evlenia;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Stream based iterator that closes its stream when exhausted.
 *
 * @see java.util.stream.Stream
 */
public class CloseableStreamIterator<E> implements Iterator<E>, Closeable {

    /**
     * Stream reference.
     */
    public final Stream<E> stream;

    /**
     * Delegate iterator.
     */
    public final Iterator<E> iterator;

    /**
     * Constructs a new instance from a stream reference.
     *
     * @param stream the stream to refer to.
     */
    public CloseableStreamIterator(final Stream<E> stream) {
        this.stream = Objects.requireNonNull(stream, "stream");
        this.iterator = stream.iterator();
    }

    /**
     * Checks whether the stream (and hence itself) has a next element.
     * <p>
     * Automatically closes the stream when a negative value is returned.
     * </p>
     *
     * @return whether there's a next element.
     */
    @Override
    public boolean hasNext() {
        final boolean hasNext = iterator.hasNext();
        if (!hasNext) {
            close();
        }
        return hasNext;
    }

    /**
     * Retrieves the next element.
     * <p>
     * Automatically closes the stream when 'null' is polled.
     * </p>
     *
     * @return the next element.
     */
    @Override
    public E next() {
        final E next = iterator.next();
        if (next == null) {
            close();
            return null;
        }
        return next;
    }

    /**
     * Closes the underlying stream.
     */
    @Override
    public void close() {
        stream.close();
    }

    /**
     * Wraps the given stream in a self-closing iterator.
     *
     * @param <T> element type.
     * @param stream to iterate over.
     * @return newly constructed iterator wrapping the argument stream.
     */
    public static <T> Iterator<T> of(Stream<T> stream) {
        return new CloseableStreamIterator<>(stream);
    }
}
