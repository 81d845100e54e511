package evlenia;

/**
 * Combines {@link FusionQueue} and {@link Releasable}.
 */
public interface Loader<T> extends FusionQueue<T>, Releasable {

}
