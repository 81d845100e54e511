/*
 * Supplies a Reactive Streams Publisher of T through one method.
 */
package evlenia;

import org.reactivestreams.Publisher;

public interface PublisherSource<T> {

    Publisher<T> source();
}
