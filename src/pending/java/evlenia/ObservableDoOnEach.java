/*
 * Wraps a source so that user callbacks run around its subscription, termination and disposal.
 * Each subscriber is wrapped in an inner observer that calls the subscribe, error, complete,
 * after-terminate, finally and dispose actions before or after forwarding the matching signal
 * downstream, and reports callback failures either downstream or to ErrorHandler.
 */
package evlenia;

public final class ObservableDoOnEach extends Completable{

    public final ObservableSource source;
    public final Consumer<? super Disposable> onSubscribeAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Action onAfterTerminate;
    public final Action onFinallyAction;
    public final Action onDisposeAction;
     public ObservableDoOnEach(ObservableSource source,
                              Consumer<? super Disposable> onSubscribeAction,
                              Consumer<? super Throwable> onErrorAction, Action onComplete, Action onAfterTerminate,
                              Action onFinallyAction, Action onDisposeAction) {
        this.source = source;
        this.onSubscribeAction = onSubscribeAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinallyAction = onFinallyAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void subscribeActual(Observer observer) {
         source.subscribe(new DoOnEachObserver(observer));
    }
    public final class DoOnEachObserver implements Observer , Disposable {

        public final Observer downstream;

        /**
         * Null until onSubscribe succeeds; set to DISPOSED when the subscribe action fails, which
         * later makes onError and onComplete drop their signals.
         */
        public Disposable upstream;
         public DoOnEachObserver(Observer actual) {
            this.downstream = actual;
        }


        /**
         * Runs the dispose action first; its failure is reported to ErrorHandler and does not stop
         * the upstream from being disposed.
         */
        @Override
        public void dispose() {
           try{onDisposeAction.run();} catch (Throwable e) {
              Exceptions.throwIfFatal(e);
              ErrorHandler.report(e);
           }
           upstream.dispose();

        }

        @Override
        public void onSubscribe(Disposable d) {
             try{
                 onSubscribeAction.accept(d);
             } catch(Throwable ex) {
                 Exceptions.throwIfFatal(ex);
                 d.dispose();
                 upstream = DisposableHelper.DISPOSED;
                 EmptyDisposable.error(ex, downstream);
                 return;
             }
             if(DisposableHelper.validate(upstream,d)) {
                 upstream = d;
                 downstream.onSubscribe(this);
             }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable t) {
            if(upstream == DisposableHelper.DISPOSED){
                ErrorHandler.report(t);
                return;
            }
            // If the error action throws, the after-terminate action is skipped and the downstream
            // receives a CompositeException of both, for example the source error followed by the
            // callback's exception.
            try {
                onErrorAction.accept(t);
                onAfterTerminate.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                t = new CompositeException(t,ex);

            }
            downstream.onError(t);
            runFinally();

        }

        @Override
        public void onComplete() {
             if(upstream == DisposableHelper.DISPOSED){
                 return;
             }
            // A failure here turns completion into onError with that exception, and the finally
            // action is then skipped because of the return.
            try{
                onCompleteAction.run();
                onAfterTerminate.run();
            }catch(Throwable ex){
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;

            }
            downstream.onComplete();
            runFinally();

        }

        public void runFinally(){
             try{
                 onFinallyAction.run();
             }catch(Throwable ex){
                 Exceptions.throwIfFatal(ex);
                 ErrorHandler.report(ex);

             }
        }
    }
}
