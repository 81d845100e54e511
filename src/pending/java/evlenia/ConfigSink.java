/*
 * Contract for a target that accepts a set of items, can be cleared, and reports its current
 * status.
 */
package evlenia;

import java.util.Set;

public abstract interface ConfigSink
{
  public abstract void apply(Set items);

  public abstract void clear();

  public abstract ConfigResult.Status getStatus();
}
