package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Request that carries an optional {@link RequestListener}. */
public class AdResultRequest extends ResultRequest<AdResult> {
  /** Builder for {@link AdResultRequest}. */
  public static class Builder {
    @NonNull public final ResultSource<AdResult> source;

    /**
     * Null by default, meaning no listener is attached.
     */
    @Nullable public RequestListener listener = null;

    public Builder(@NonNull ResultSource<AdResult> source) {
      this.source = source;
    }

    /** Sets the {@link RequestListener} to be invoked for callbacks. */
    @NonNull
    public Builder setListener(@Nullable RequestListener listener) {
      this.listener = listener;
      return this;
    }

    @NonNull
    public AdResultRequest build() {
      // Each call makes a new request holding the current listener, so later setListener calls do
      // not change requests already built.
      AdResultRequest request = new AdResultRequest(source);
      request.requestListener = listener;
      return request;
    }
  }

  /**
   * Public and mutable, and may stay null, so callers of getRequestListener must handle null.
   */
  @Nullable public RequestListener requestListener = null;

  public AdResultRequest(@NonNull ResultSource<AdResult> source) {
    super(source);
  }

  /** Returns the {@link RequestListener} of {@code this} if set. */
  @Nullable
  public RequestListener getRequestListener() {
    return requestListener;
  }
}
