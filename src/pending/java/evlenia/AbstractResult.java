package evlenia;

public abstract class AbstractResult<T> extends Observable3<T> implements Observer2<T> {
  public abstract boolean isComplete();

  public abstract boolean isOk();

  public abstract boolean isError();

  @Nullable2
  public abstract Throwable getFailure();

  /** Returns this result if it is already a {@link SafeResult}, otherwise wraps it in one. */
  @NeverNull
  public final AbstractResult<T> asSafeResult() {
    // The instanceof check keeps repeated calls from nesting one SafeResult inside another.
    return this instanceof SafeResult ? this : new SafeResult<>(this);
  }
}
