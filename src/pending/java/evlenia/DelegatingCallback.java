/*
 * Passes an error or a success on to the current delegate at most once. Each callback, including
 * onFinished, clears the delegate, so later callbacks are dropped until setDelegate is called
 * again.
 */
package evlenia;

/** All the errors and responses are delegated to concrete interfaces. */
public final class DelegatingCallback extends BaseCallback {

  public CallbackDelegate delegate;

  @Override
  public void showError(AdDataMessage errorMessage) {
    if (delegate != null) {
      delegate.onError(errorMessage);
    }
    delegate = null;
  }

  @Override
  public void onSuccess() {
    if (delegate != null) {
      delegate.onSuccess();
    }
    delegate = null;
  }

  @Override
  public void onFinished() {
    delegate = null;
  }

  public void setDelegate(CallbackDelegate delegate) {
    this.delegate = delegate;
  }
}
