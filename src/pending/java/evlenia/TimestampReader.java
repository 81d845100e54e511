/*
 * Derives a long timestamp from an HTTP response and a timestamp source.
 */
package evlenia;

public interface TimestampReader {
  long readTimestamp(HttpResponse2 response, TimestampSource source);
}
