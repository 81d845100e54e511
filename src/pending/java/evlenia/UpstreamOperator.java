/*
 * Base for operators that wrap one upstream publisher and expose it, unchangeable, through
 * source().
 */
package evlenia;

public abstract class UpstreamOperator<T, U>
        extends Observable3<U>
        implements SourceProvider<T> {

    public final Publisher<T> upstream;

    public UpstreamOperator(Publisher<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Publisher<T> source() {
        return upstream;
    }
}
