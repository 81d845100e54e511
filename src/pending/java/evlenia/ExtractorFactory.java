package evlenia;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Factory for extractor instances.
 */
public interface ExtractorFactory {
  /** A factory that creates no extractors. */
  ExtractorFactory EMPTY = () -> new Extractor[0];

  /**
   * Returns an array of new {@link Extractor} instances.
   */
  Extractor[] createExtractors();

  /**
   * Returns an array of new {@link Extractor} instances.
   *
   * @param uri The {@link Uri} of the media.
   * @param responseHeaders The response headers, as a map of header name to list of values.
   */
  default Extractor[] createExtractors(
      Uri uri, Map<String, List<String>> responseHeaders) {
    return createExtractors();
  }
}
