/*
 * Future that forwards to a delegate future; addListener hands the listener and executor straight
 * to delegate(). SimpleForwardingListenableFuture fixes that delegate at construction.
 */
package evlenia;

import java.util.concurrent.Executor;

@ForwardingMarker
@ExperimentalApi
@Internal3
public abstract class ForwardingListenableFuture<V> extends ForwardingFuture<V> implements ListenableFuture2<V> {


  /**
   * Narrowing the delegate to ListenableFuture2 is what lets addListener call it.
   */
  @Override
  public abstract ListenableFuture2<? extends V> delegate();


  /**
   * The delegate is checked by Preconditions3.checkNotNull and stored once; the final delegate()
   * always returns that same instance.
   */
  public abstract static class SimpleForwardingListenableFuture<V>
          extends ForwardingListenableFuture<V> {
    public final ListenableFuture2<V> delegateFuture;

    public SimpleForwardingListenableFuture(ListenableFuture2<V> delegate) {
      this.delegateFuture = Preconditions3.checkNotNull(delegate);
    }

    @Override
    public final ListenableFuture2<V> delegate() {
      return delegateFuture;
    }
  }
  @Override
  public void addListener(Runnable listener, Executor exec) {
    delegate().addListener(listener, exec);
  }

}
