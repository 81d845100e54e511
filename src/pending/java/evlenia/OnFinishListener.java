/*
 * Narrows a lifecycle listener to its finish callback with the internal-fragment flag.
 */
package evlenia;

public interface OnFinishListener extends LifecycleListener  {
  @Override
  void onFinish(Lifecycle lifecycle, boolean isInternalFragment);
}
