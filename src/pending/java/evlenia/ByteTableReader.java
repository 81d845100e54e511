/*
 * Reads one int field from a little-endian table. wrap sets the buffer order and finds the table
 * start by adding the int stored at the current position to that position. getValue reads the
 * field at offset 6, or returns 0 when it is absent.
 */
package evlenia;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteTableReader
  extends BaseHelper
{
  public static ByteTableReader wrap(ByteBuffer source)
  {
    ByteTableReader reader = new ByteTableReader();
    source.order(ByteOrder.LITTLE_ENDIAN);
    reader.offset = (source.getInt(source.position()) + source.position());
    reader.buffer = source;
    return reader;
  }
  
  public int getValue()
  {
    int fieldPosition = fieldOffset(6);
    if (fieldPosition != 0) {
      return buffer.getInt(offset + fieldPosition);
    }
    return 0;
  }
}
