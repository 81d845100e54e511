/*
 * Builds a protobuf Schema for a message class; callers must use the result.
 */
package evlenia;

@CheckReturnValue
public interface SchemaFactory {
    <T> com.google.protobuf.Schema<T> createSchema(Class<T> cls);
}
