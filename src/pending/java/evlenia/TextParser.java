/*
 * Tokenizes text from a source between a cursor's position and its end. readToken and readUnquoted
 * skip whitespace runs, join separate words with single spaces, and stop before any delimiter in
 * the given bit set, leaving it for the caller. readToken also unwraps double-quoted parts and
 * their backslash escapes. Each helper moves the cursor past what it consumed, and the outer loops
 * depend on that to make progress. Apart from constants, the class has no fields.
 */
package evlenia;

import java.util.BitSet;

@ThreadSafe(threading=Mutability.IMMUTABLE)
public class TextParser
{
  public static final char BACKSLASH = '\\';
  public static final char CARRIAGE_RETURN = '\r';
  public static final TextParser INSTANCE = new TextParser();
  public static final char LINE_FEED = '\n';
  public static final char QUOTE = '"';
  public static final char SPACE = ' ';
  public static final char TAB = '\t';
  
  /**
   * Builds a delimiter set from character codes, e.g. bitSetOf(',', ';').
   */
  public static BitSet bitSetOf(int... values)
  {
    BitSet set = new BitSet();
    int count = values.length;
    int i = 0;
    while (i < count)
    {
      set.set(values[i]);
      i += 1;
    }
    return set;
  }
  
  /**
   * Only space, tab, CR and LF count; other Unicode spaces do not.
   */
  public static boolean isWhitespace(char c)
  {
    boolean result = true;
    if ((c != ' ') && (c != '\t') && (c != '\r') && (c != '\n')) {
      result = false;
    }
    return result;
  }
  
  /**
   * Does nothing unless the cursor is on a double quote. It then copies characters up to the
   * closing quote and drops CR and LF. A backslash is kept only when it escapes something other
   * than a quote or a backslash: the quoted text a\"b\x yields a"b\x. The cursor ends just past
   * the closing quote, or at the end if none is found.
   */
  public void readQuotedString(TextSource source, TextCursor cursor, StringBuilder builder)
  {
    if (cursor.isAtEnd()) {
      return;
    }
    int start = cursor.position();
    int k = start;
    int end = cursor.end();
    if (source.charAt(start) != '"') {
      return;
    }
    boolean escaped = false;
    int i = start + 1;
    int j = k + 1;
    for (k = j; k < end; k = j)
    {
      char c = source.charAt(k);
      if (escaped)
      {
        if ((c != '"') && (c != '\\')) {
          builder.append('\\');
        }
        builder.append(c);
        j = k + 1;
        escaped = false;
      }
      else
      {
        if (c == '"')
        {
          // Counts the closing quote so the cursor lands after it; the break skips the shared
          // increment below.
          i += 1;
          break;
        }
        if (c == '\\')
        {
          escaped = true;
          j = k + 1;
        }
        else if ((c == '\r') || (c == '\n'))
        {
          j = k + 1;
        }
        else
        {
          builder.append(c);
          j = k + 1;
        }
      }
      i += 1;
    }
    cursor.setPosition(i);
  }
  
  /**
   * Whitespace becomes a single space only between pieces already collected, so leading and
   * trailing whitespace add nothing. Quoted parts and bare words touching each other are
   * concatenated. With delimiter ';', the text   ab "c d"e ;x gives ab c de and leaves the cursor
   * on ';'. Text that is empty or already at its end gives an empty string.
   */
  public String readToken(TextSource source, TextCursor cursor, BitSet delimiters)
  {
    StringBuilder builder = new StringBuilder();
    for (;;)
    {
      boolean sawWhitespace = false;
      while (!cursor.isAtEnd())
      {
        char c = source.charAt(cursor.position());
        if ((delimiters != null) && (delimiters.get(c)))
        {
          return builder.toString();
        }
        if (isWhitespace(c))
        {
          skipWhitespace(source, cursor);
          sawWhitespace = true;
        }
        else
        {
          if (c == '"')
          {
            if ((sawWhitespace) && (builder.length() > 0)) {
              builder.append(' ');
            }
            readQuotedString(source, cursor, builder);
            break;
          }
          if ((sawWhitespace) && (builder.length() > 0)) {
            builder.append(' ');
          }
          appendUnquotedUntilQuoteOrDelimiter(source, cursor, delimiters, builder);
          break;
        }
      }
      if (cursor.isAtEnd()) {
        return builder.toString();
      }
    }
  }
  
  /**
   * Works like readToken but treats double quotes as ordinary characters, so they stay in the
   * result.
   */
  public String readUnquoted(TextSource source, TextCursor cursor, BitSet delimiters)
  {
    StringBuilder builder = new StringBuilder();
    boolean sawWhitespace;
    for (;;)
    {
      sawWhitespace = false;
      while (!cursor.isAtEnd())
      {
        char c = source.charAt(cursor.position());
        if ((delimiters != null) && (delimiters.get(c)))
        {
          return builder.toString();
        }
        if (isWhitespace(c))
        {
          skipWhitespace(source, cursor);
          sawWhitespace = true;
        }
        else
        {
          if ((sawWhitespace) && (builder.length() > 0)) {
            builder.append(' ');
          }
          appendUnquotedUntilDelimiter(source, cursor, delimiters, builder);
          break;
        }
      }
      if (cursor.isAtEnd()) {
        return builder.toString();
      }
    }
  }
  
  public void skipWhitespace(TextSource source, TextCursor cursor)
  {
    int newPosition = cursor.position();
    int i = cursor.position();
    int end = cursor.end();
    while ((i < end) && (isWhitespace(source.charAt(i))))
    {
      newPosition += 1;
      i += 1;
    }
    cursor.setPosition(newPosition);
  }
  
  /**
   * Copies characters until whitespace, a delimiter or the end, leaving the cursor on the stopping
   * character so the caller sees it next.
   */
  public void appendUnquotedUntilDelimiter(TextSource source, TextCursor cursor, BitSet delimiters, StringBuilder builder)
  {
    int newPosition = cursor.position();
    int i = cursor.position();
    int end = cursor.end();
    while (i < end)
    {
      char c = source.charAt(i);
      if (((delimiters == null) || (!delimiters.get(c))) && (!isWhitespace(c)))
      {
        newPosition += 1;
        builder.append(c);
        i += 1;
      }
      else
      {
        cursor.setPosition(newPosition);
        return;
      }
    }
    cursor.setPosition(newPosition);
  }
  
  /**
   * Also stops before a double quote so readToken can switch to readQuotedString mid-word; for
   * example, ab"c" gives abc.
   */
  public void appendUnquotedUntilQuoteOrDelimiter(TextSource source, TextCursor cursor, BitSet delimiters, StringBuilder builder)
  {
    int newPosition = cursor.position();
    int i = cursor.position();
    int end = cursor.end();
    while (i < end)
    {
      char c = source.charAt(i);
      if (((delimiters == null) || (!delimiters.get(c))) && (!isWhitespace(c)) && (c != '"'))
      {
        newPosition += 1;
        builder.append(c);
        i += 1;
      }
      else
      {
        cursor.setPosition(newPosition);
        return;
      }
    }
    cursor.setPosition(newPosition);
  }
}
