package evlenia;

import java.lang.reflect.Type;

public interface ValueDeserializer<T> {
//region deserialize value
  /**
   * Deserializes the given JSON value into an object of the given type.
   *
   * @param json The Json data being deserialized.
   * @param typeOfT The type of the Object to deserialize it to.
   * @param context The deserialization context.
   * @return a deserialized object of the specified type typeOfT which is a subclass of {@code T}.
   * @throws JsonParseException If the Json data is not in
   *     the expected format of {@code typeOfT}.
   */
  public abstract T deserialize (JsonValue json, Type typeOfT, DeserializationContext context)
    throws JsonParseException;
  //endregion
}
