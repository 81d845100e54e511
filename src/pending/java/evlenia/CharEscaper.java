/*
 * Escapes a string one char at a time through the abstract escapeChar, where null means the char
 * is kept as is. escape scans for the first char that needs escaping and returns the input
 * unchanged if there is none. Otherwise escapeFrom builds the result in a pooled buffer, copying
 * unescaped runs in bulk and growing the buffer when needed.
 */
package evlenia;

@ClassMarker
@Internal3
public abstract class CharEscaper extends Escaper {
  @Override
  public String escape(String string) {
    Preconditions3.checkNotNull(string);
    for (int i = 0, len = string.length(); i < len; i++) {
      if (escapeChar(string.charAt(i)) != null) {
        return escapeFrom(string, i);
      }
    }
    return string;
  }

  @CheckReturn
  public abstract char[] escapeChar(char c);

  public static final int BUFFER_SIZE = 2;

  public static char[] growBuffer(char[] bufferA, int index, int size) {
    // A negative size can only come from int overflow in the callers' size arithmetic, so growth
    // is refused.
    if (size < 0) {
      throw new AssertionError("Cannot increase internal buffer any further");
    }
    char[] bufferB = new char[size];
    if (index > 0) {
      System.arraycopy(bufferA, 0, bufferB, 0, index);
    }
    return bufferB;
  }

  public final String escapeFrom(String string, int i) {
    int len = string.length();
    char[] buffer = BufferPool.acquire();
    int bufferSize = buffer.length;
    int escapeIndex = 0;
    int copyTo = 0;
    for (; i < len; i++) {
      char[] escapedChar = escapeChar(string.charAt(i));
      if (escapedChar != null) {
        int charCount = escapedChar.length;
        int copyLength = i - escapeIndex;
        int nextCopyTo = copyTo + copyLength;
        int sizeNeeded = nextCopyTo + charCount;
        if (bufferSize < sizeNeeded) {
          // Leave room for the rest of the input growing as well
          bufferSize = (len - i) * BUFFER_SIZE + sizeNeeded;
          buffer = growBuffer(buffer, copyTo, bufferSize);
        }
        if (copyLength > 0) {
          string.getChars(escapeIndex, i, buffer, copyTo);
          copyTo = nextCopyTo;
        }
        if (charCount > 0) {
          System.arraycopy(escapedChar, 0, buffer, copyTo, charCount);
          copyTo += charCount;
        }
        // The next unescaped run starts after this char; a zero-length replacement simply drops
        // it.
        escapeIndex = i + 1;
      }
    }
    int copyLength = len - escapeIndex;
    if (copyLength > 0) {
      int nextCopyTo = copyLength + copyTo;
      if (bufferSize < nextCopyTo) {
        buffer = growBuffer(buffer, copyTo, nextCopyTo);
      }
      string.getChars(escapeIndex, len, buffer, copyTo);
      copyTo = nextCopyTo;
    }
    return new String(buffer, 0, copyTo);
  }
}
