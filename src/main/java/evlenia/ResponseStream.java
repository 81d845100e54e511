package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** The response body to load. */
public interface ResponseStream extends Closeable {
  /** Get the e-tag of the data, or {@code null}. */
  @Nullable
  String getEtag();

  /** Get the MIME type of the data, or {@code null}. */
  @Nullable
  String getMimeType();

  /** Get whether the response can be cached. */
  boolean isCacheable();

  /**
   * Get an {@link InputStream} to read the response body.
   *
   * @throws IOException if an I/O error occurs.
   */
  @NonNull
  InputStream openStream() throws IOException;
}
