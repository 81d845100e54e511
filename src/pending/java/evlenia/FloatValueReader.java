/*
 * Singleton reader that returns the next JSON number from the reader multiplied by the given
 * scale, as a Float.
 */
package evlenia;

import java.io.IOException;

public class FloatValueReader implements ValueReader<Float> {

  public static final FloatValueReader INSTANCE = new FloatValueReader();

  @Override
  public Float read(JsonReader reader, float scale) throws IOException {
    return JsonUtils.nextNumber(reader) * scale;
  }
}
