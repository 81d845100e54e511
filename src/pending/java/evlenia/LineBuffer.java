package evlenia;

import java.io.IOException;

/**
 * Buffers input from successive {@code write} calls and flushes every full line to
 * {@link #emitLine(String, String)} (without the trailing newline delimiter).
 *
 * <p>This class correctly handles the various line delimiters: LF-only, CR-only, and CRLF. If a
 * CR immediately appears before an LF, then they are taken as a single CRLF delimiter. If a CR is
 * followed by another character, then the CR is treated as a line delimiter. CR at the end of input
 * is buffered until the start of the next write to see if is the first part of a CRLF delimiter. If
 * flush is called before the next write, then the CR is treated as a line delimiter.
 *
 */
@PlatformSpecific
@JvmOnly
public abstract class LineBuffer {

  public StringBuilder lineBuffer = new StringBuilder();
  public boolean pendingCarriageReturn;

  /**
   * Appends a result to the line.
   *
   * @param seq the characters to append
   * @param off the starting position
   * @param len the number of characters
   */
  public void write(char[] seq, int off, int len) throws IOException {
    int pos = off;

    if (pendingCarriageReturn && len > 0) {
      // A CR left over from the previous write ends the pending line
      boolean sawNewline = flushLine(seq[off] == '\n');
      if (sawNewline) {
        pos++;
      }
    }

    int start = pos; // start = position of the next char not yet copied to lineBuffer.
    for (int end = off + len; pos < end; pos++) {
      switch (seq[pos]) {
        case '\r':
          lineBuffer.append(seq, start, pos - start);
          pendingCarriageReturn = true;
          int next = pos + 1;
          if (next < end) {
            if (flushLine(seq[next] == '\n')) {
              // we have consumed a '\n' in addition to the '\r'
              pos++;
            }
          }
          start = pos + 1;
          break;
        case '\n':
          lineBuffer.append(seq, start, pos - start);
          flushLine(true);
          start = pos + 1;
          break;
        default:
          break;
      }
    }

    // This may actually be run when start == end but there's no harm because it appends an empty
    // string.
    lineBuffer.append(seq, start, pos - start);
  }

  /**
   * Called when a line is complete.
   *
   * @param line the contents of the line, not including either the &quot;\r&quot; or &quot;\n&quot;
   *     characters.
   * @param separator the characters that ended the line, either {@code "\r"}, {@code "\r\n"}
   *     {@code "\n"} or empty string.
   */
  public abstract void emitLine(String line, String separator) throws IOException;

  /** Flushes a line that is complete either when we see "\n" or end-of-input. */
  @CanIgnoreReturnValue
  public final boolean flushLine(boolean sawNewline) throws IOException {
    String separator =
        this.pendingCarriageReturn ? sawNewline ? "\r\n" : "\r" : sawNewline ? "\n" : "";
    emitLine(lineBuffer.toString(), separator);
    lineBuffer = new StringBuilder();
    this.pendingCarriageReturn = false;
    return sawNewline;
  }

  public void flush() throws IOException {
    if (pendingCarriageReturn || lineBuffer.length() > 0) {
      flushLine(false);
    }
  }
}
