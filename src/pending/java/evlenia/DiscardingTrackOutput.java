/*
 * Track output that consumes sample and format bytes without keeping them; init and writeSample do
 * nothing.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

/** A {@link TrackOutput} that discards the sample data. */
public final class DiscardingTrackOutput implements TrackOutput {

  /**
   * Reusable scratch space, overwritten on every read and never read back.
   */
  public final byte[] buffer = new byte[4096];

  @Override
  public void init(TrackFormat format) {
    // Do nothing.
  }

  @Override
  public int readSampleData(InputReader input, int length, boolean allowEndOfInput, int tag)
      throws IOException {
    // Reads at most 4096 bytes per call, so callers must loop on the returned count to drop a
    // longer sample.
    int bytesToRead = Math.min(buffer.length, length);
    int bytesRead = input.read(buffer, 0, bytesToRead);
    // Returns -1 at end of input only when the caller allows it; otherwise throws EOFException.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public void writeFormat(ParsableBuffer data, int length, int tag) {
    // Skipping keeps the data position advancing past the format bytes even though they are
    // discarded.
    data.skipBytes(length);
  }

  @Override
  public void writeSample(
      long timeUs,
      int flags,
      int size,
      int offset,
      @Nullable TrackOutput.CipherInfo cryptoInfo) {
    // Do nothing.
  }
}
