package evlenia;

import androidx.annotation.NonNull;

/**
 * Tracks whether a resource has been released and rejects use after release.
 */
public abstract class ReleaseGuard {

  public ReleaseGuard() {}

  /** Selects the implementation returned by {@link #create}. */
  public static final boolean DEBUG = false;

  /** Creates a {@code ReleaseGuard}. */
  @NonNull
  public static ReleaseGuard create() {
    if (DEBUG) {
      return new ThrowingReleaseGuard();
    } else {
      return new FlagReleaseGuard();
    }
  }

  /** Throws if released. */
  public abstract void checkNotReleased();

  /** Sets released state. */
  public abstract void setReleased(boolean released);

  /**
   * {@code FlagReleaseGuard} is the default implementation.
   */
  public static class FlagReleaseGuard extends ReleaseGuard {
    public volatile boolean released;

    @Override
    public void setReleased(boolean released) {
      this.released = released;
    }

    @Override
    public void checkNotReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  /**
   * {@code ThrowingReleaseGuard} keeps the point of release as the cause of the failure.
   */
  public static class ThrowingReleaseGuard extends ReleaseGuard {
    public volatile RuntimeException releaseException;

    @Override
    public void checkNotReleased() {
      if (releaseException != null) {
        throw new IllegalStateException("Already released", releaseException);
      }
    }

    @Override
    public void setReleased(boolean released) {
      if (released) {
        releaseException = new RuntimeException("Released");
      } else {
        releaseException = null;
      }
    }
  }
}
