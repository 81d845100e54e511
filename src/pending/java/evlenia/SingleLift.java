/*
 * Puts an operator between a single-value source and its subscriber: each subscription asks the
 * operator to wrap the subscriber, then subscribes the source with that wrapper.
 */
package evlenia;

public final class SingleLift<T, R> extends SingleBase<R> {


    public SingleLift( SingleSource2<T> source, SingleOperator<? extends R, ? super T> operator ) {
        this.source = source;
        this.operator = operator;
    }


    @Override
    public void subscribeActual( SingleObserver<? super R> observer ) {
        SingleObserver<? super T> downstream;
        try {
            // If the operator throws or returns null, the error goes to ErrorPlugins and to the
            // observer, and the source is never subscribed.
            downstream = ObjectHelper.requireNonNull( operator.apply( observer ), "The onLift returned a null SingleObserver" );
        }
        catch ( Throwable th ) {
            ErrorPlugins.onError( th );
            EmptyDisposable.error( th, observer );
            return;
        }
        source.subscribe( downstream );
    }


    public final SingleOperator<? extends R, ? super T> operator;
    public final SingleSource2<T> source;

}
