package evlenia;

/**
 * Holds a {@link CompletionCallback} so its invocation can be delayed until readiness is marked.
 */
@Deprecated
public class PendingCallbackHolder {

  public CompletionCallback callback;
  public boolean ready;

  /** Marks readiness and invokes the callback if one is registered. */
  public void markReady() {
    ready = true;
    CompletionCallback callback = this.callback;
    if (callback != null) {
      callback.complete();
    }
  }

  /**
   * Registers the callback. If readiness already occurred, invokes it immediately.
   */
  public void setCallback(CompletionCallback callback) {
    this.callback = callback;
    if (ready) {
      callback.complete();
    }
  }
}
