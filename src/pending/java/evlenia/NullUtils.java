package evlenia;

/** Helpers for nullness handling. */
@Internal3
@ClassAnnotation
public final class NullUtils {

  /** Returns the value it is given. */
  @Checked
  public static <T> T identity(@CheckReturn T value) {
    return value;
  }

  /** Returns {@code null} as the type expected by the caller. */
  @Checked
  public static <T> T nullValue() {
    // Lets a generic call site receive null typed as T without a cast.
    return null;
  }

}
