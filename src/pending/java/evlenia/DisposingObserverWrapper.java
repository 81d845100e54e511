package evlenia;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserverWrapper<T> extends AtomicReference<DisposableHandle>
		implements Observer2<T>, DisposableHandle {
	
	
	private static final long serialVersionUID = -8612022020200669122L;
	
	public final Observer2<? super T> downstream;
	
	public final AtomicReference<DisposableHandle> upstream = new AtomicReference<DisposableHandle>();
	
	public DisposingObserverWrapper(Observer2<? super T> downstream) {
		this.downstream = downstream;
	}
	
	@Override
	public void onSubscribe(DisposableHandle d) {
		if (DisposalHelper.setOnce(this.upstream, d)) {
			downstream.onSubscribe(this);
		}
	}
	
	@Override
	public void onNext(T t) {
		downstream.onNext(t);
	}
	
	@Override
	public void onError(Throwable t) {
		dispose();
		downstream.onError(t);
	}
	
	@Override
	public void onComplete() {
		dispose();
		downstream.onComplete();
	}
	
	@Override
	public void dispose() {
		DisposalHelper.dispose(this.upstream);
		DisposalHelper.dispose(this);
	}
	
	@Override
	public boolean isDisposed() {
		return upstream.get() == DisposalHelper.DISPOSED;
	}
	
	public void setResource(DisposableHandle r) {
		DisposalHelper.set(this, r);
	}
}
