/*
 * Wraps an ObservableSource so that each subscriber is reached through a VoidObserver, which
 * forwards onSubscribe, onError and onComplete downstream. VoidObserver also acts as a fusable
 * queue that never holds a value. Its dispose and isDisposed act on the upstream disposable saved
 * in onSubscribe.
 */
package evlenia;

public final class ObservableWrapper<T> extends ResultBase<T> {

    public ObservableWrapper(ObservableSource source) {
        this.source = source;
    }


    @Override
    public void subscribeActual( Observer2<? super T> observer ) {
        // A new VoidObserver for each subscription, so subscribers share no state.
        source.subscribe( new VoidObserver( observer ) );
    }


    public final ObservableSource source;

    /**
     * A fuseable observer that never produces items and just
     * relays terminal events.
     */
    public static final class VoidObserver extends BaseObserver<Void> implements FusibleDisposable {

        public VoidObserver( Observer2<?> downstream ) {
            this.downstream = downstream;
        }


        @Override
        public void onSubscribe( Disposable d ) {
            // The upstream is stored and downstream notified only when DisposableHelper.validate
            // accepts d against the current upstream.
            if ( DisposableHelper.validate( upstream, d ) ) {
                upstream = d;
                // Passes itself rather than d, so a downstream dispose goes through this
                // observer's dispose.
                downstream.onSubscribe( this );
            }
        }


        @Override
        public void onError( Throwable t ) {
            downstream.onError( t );
        }


        @Override
        public void onComplete() {
            downstream.onComplete();
        }


        @Override
        public int requestFusion( int mode ) {
            // Keeps only bit 2 of the requested mode: mode 3 yields 2 and mode 1 yields 0.
            return mode & 2;

        }


        @Override
        public Void poll() throws Exception {
            // Together with isEmpty returning true, the fused queue never yields an item.
            return null;
        }


        @Override
        public boolean isEmpty() {
            return true;
        }


        @Override
        public void clear() {}


        @Override
        public void dispose() {
            upstream.dispose();
        }


        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public final Observer2<?> downstream;
        /**
         * Set in onSubscribe and read by dispose and isDisposed.
         */
        public Disposable upstream;
    }
}
