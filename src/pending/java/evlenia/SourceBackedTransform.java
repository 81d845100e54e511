/*
 * Base for stream stages that keep the upstream source they read from and expose it through
 * source().
 */
package evlenia;

public abstract class SourceBackedTransform<T, R> extends ObservableStream<R> implements SourceProvider<T> {
    public final StreamSource<T> upstream;

    public SourceBackedTransform(StreamSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final StreamSource<T> source() {
        return upstream;
    }
}
