/*
 * Forwards error and release callbacks to the current Releasable at most once; showError, release
 * and onFinished all clear the reference, so later callbacks do nothing until setReleasable is
 * called again.
 */
package evlenia;

public final class ReferenceHolder extends AdCallback {
  public volatile Releasable releasable;

  @Override
  public void showError(AdDataMessage message) {
    if (releasable != null) {
      releasable.onError(message);
    }
    releasable = null;
  }

  @Override
  public void release() {
    if (releasable != null) {
      releasable.release();
    }
    releasable = null;
  }

  @Override
  public void onFinished() {
    releasable = null;
  }

  public void setReleasable(Releasable releasable) {
    this.releasable = releasable;
  }
}
