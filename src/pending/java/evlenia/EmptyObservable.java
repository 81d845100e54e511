/*
 * Shared observable that completes each subscriber at once with no items and returns null as its
 * scalar value.
 */
package evlenia;

public final class EmptyObservable extends Observable2<Object> implements ScalarSupplier<Object> {
	
	public static final Observable2<Object> EMPTY = new EmptyObservable();
	
	@Override
	public void subscribeActual(Subscriber<? super Object> s) {
		EmptyDisposable.complete(s);
	}
	
	@Override
	public Object call() {
		return null;
	}
}
