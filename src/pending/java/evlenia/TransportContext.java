/*
 * An immutable AutoValue value holding a backend name, optional extra bytes and a priority,
 * created through its generated builder.
 */
package evlenia;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

  /** Returns a builder for {@link TransportContext} */
  public static TransportContextBuilder builder() {
    // Priority starts at DEFAULT, so callers set it only to override it.
    return new AutoValue_TransportContext.Builder().priority(Priority.DEFAULT);
  }

  public abstract String getBackend();

  @Nullable
  public abstract byte[] getExtras();

  @RestrictTo(LIBRARY_GROUP)
  public abstract Priority getPriority();

  /** Whether this TransportContext has any extras. */
  public boolean hasExtras() {
    return getExtras() != null;
  }

  /** Returns a builder with values from this context with overridden priority */
  @RestrictTo(LIBRARY_GROUP)
  public TransportContext withPriority(Priority priority) {
    // Copies the backend and extras into a new instance; the receiver is left unchanged.
    return builder().backend(getBackend()).priority(priority).extras(getExtras()).build();
  }

  /** A builder class for {@link TransportContext}. */
  @AutoValue.Builder
  public abstract static class TransportContextBuilder {
    public abstract TransportContextBuilder backend(String backend);

    public abstract TransportContextBuilder extras(@Nullable byte[] extras);

    @RestrictTo(LIBRARY_GROUP)
    public abstract TransportContextBuilder priority(Priority priority);

    public abstract TransportContext build();
  }

  @Override
  public final String toString() {
    // Extras are printed Base64-encoded on one line (NO_WRAP), or as an empty string when absent,
    // so a context with no extras ends with an empty last slot.
    return String.format(
        "TransportContext(%s, %s, %s)",
        getBackend(),
        getPriority(),
        getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP));
  }
}
