/*
 * Re-emits an upstream source to each subscriber by wrapping the observer in an ObserverAdapter
 * when it subscribes.
 */
package evlenia;

public final class ObservableWrapper2<T> extends ObservableBase<T, T> {
    public ObservableWrapper2(ResultBase<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.upstream.subscribe(new ObserverAdapter<>(observer));
    }
}
