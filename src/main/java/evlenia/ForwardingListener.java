/*
 * Adapts a listener interface by passing each four-argument callback (position and size) unchanged
 * to the wrapped delegate.
 */
package evlenia;

public final class ForwardingListener
  implements com.kwai.network.a.gn.a
{
  public final com.kwai.network.a.pm delegate;
  
  public ForwardingListener(com.kwai.network.a.pm delegate)
  {
    this.delegate = delegate;
  }
  
  public final void a(float x, float y, int width, int height)
  {
    delegate.b(x, y, width, height);
  }
}
