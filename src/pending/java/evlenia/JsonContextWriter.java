package evlenia;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Writes values as JSON through a {@link JsonWriter}. Nested objects are
 * written through child contexts; using a context again closes its open child,
 * after which the child can no longer be used.
 */
public final class JsonContextWriter implements ObjectWriter, ValueWriter {
    /**
     * Opens objects with a custom {@link ContextWriter} for the class of
     * the value provided.
     */
    public final Map<Class<?>, ContextWriter<?>> contextWriters;
    /**
     * Writes values with a custom {@link Transformer3} for the class of the
     * value provided.
     */
    public final Map<Class<?>, Transformer3<?>> serializers;

    public final ContextWriter<Object> fallbackWriter;
    public final boolean ignoreNullValues;
    /** Child context currently open; it is closed when this context is used again. */
    public JsonContextWriter parent = null;

    /** Whether this context may still be used. Calling methods on an inactive context throws. */
    public boolean active = true;

    /** {@link JsonWriter} instance that receives all data. Assigned at construction, never changes after. */
    public final JsonWriter writer;

    /**
     * Creates a context writer that encodes to {@code writer}.
     *
     * @param writer the underlying writer of all data.
     */
    public JsonContextWriter(@NonNull Writer writer,
                  @NonNull Map<Class<?>, ContextWriter<?>> contextWriters,
                  @NonNull Map<Class<?>, Transformer3<?>> serializers,
                  ContextWriter<Object> fallbackWriter,
                  boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.contextWriters = contextWriters;
        this.serializers = serializers;
        this.fallbackWriter = fallbackWriter;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Opens a nested object under the name of {@code field}.
     *
     * @return the child context.
     */
    @NonNull
    @Override
    public ObjectWriter putNested(@NonNull FieldKey field) throws IOException {
        return beginNested(field.getName());
    }

    /**
     * Opens a nested object under {@code fieldName}.
     *
     * @return the child context.
     */
    @NonNull
    @Override
    public ObjectWriter beginNested(@NonNull String fieldName) throws IOException {
        ensureActive();
        parent = new JsonContextWriter(this);
        writer.name(fieldName);
        writer.beginObject();
        return parent;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public ObjectWriter putValue(@NonNull FieldKey field, @Nullable Object value) throws IOException {
        return writeField(field.getName(), value);
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public ObjectWriter putBoolean(@NonNull FieldKey field, boolean value) throws IOException {
        return writeBooleanField(field.getName(), value);
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public ObjectWriter putInt(@NonNull FieldKey field, int value) throws IOException {
        return writeIntField(field.getName(), value);
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public ObjectWriter putLong(@NonNull FieldKey field, long value) throws IOException {
        return writeLongField(field.getName(), value);
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public ObjectWriter putDouble(@NonNull FieldKey field, double value) throws IOException {
        return writeDoubleField(field.getName(), value);
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public ObjectWriter putFloat(@NonNull FieldKey field, float value) throws IOException {
        return writeDoubleField(field.getName(), value);
    }

    @NonNull
    @Override
    public ObjectWriter writeInline(@Nullable Object obj) throws IOException {
        return writeValue(obj, true);
    }

    @NonNull
    public final JsonContextWriter writeNonNullField(@NonNull String name, @Nullable Object obj) throws IOException, EncodingException {
        if (obj == null) {
            return this;
        }

        ensureActive();
        writer.name(name);
        return writeValue(obj, false);
    }

    @NonNull
    public final JsonContextWriter writeNullableField(@NonNull String name, @Nullable Object obj) throws IOException, EncodingException {
        ensureActive();

        writer.name(name);
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        return writeValue(obj, false);
    }

    @NonNull
    @Override
    public JsonContextWriter writeField(@NonNull String name, @Nullable Object obj) throws IOException {
        if (ignoreNullValues)
            return writeNonNullField(name, obj);
        else
            return writeNullableField(name, obj);
    }

    @NonNull
    @Override
    public JsonContextWriter writeBooleanField(@NonNull String name, boolean value) throws IOException {
        ensureActive();
        writer.name(name);
        return writeBoolean(value);
    }

    @NonNull
    @Override
    public JsonContextWriter writeIntField(@NonNull String name, int value) throws IOException {
        ensureActive();
        writer.name(name);
        return add(value);
    }

    @NonNull
    @Override
    public JsonContextWriter writeLongField(@NonNull String name, long value) throws IOException {
        ensureActive();
        writer.name(name);
        return add(value);
    }

    @NonNull
    @Override
    public JsonContextWriter writeDoubleField(@NonNull String name, double value) throws IOException {
        ensureActive();
        writer.name(name);
        return writeDouble(value);
    }

    public void flushWriter() throws IOException {
        ensureActive();
        writer.flush();
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter writeString(@Nullable String value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter writeDouble(double value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter writeFloat(float value) throws IOException {
        ensureActive();
        writer.value((double) value);
        return this;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter add(long value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter add(int value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter writeBoolean(boolean value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Interface implementation
     *
     * @return this {@code JsonContextWriter} for chaining.
     */
    @NonNull
    @Override
    public JsonContextWriter add(@Nullable byte[] value) throws IOException {
        ensureActive();
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(Base64.encodeToString(value, Base64.NO_WRAP));
        }
        return this;
    }

    @NonNull
    public JsonContextWriter writeValue(@Nullable Object value, boolean requireInline) throws IOException {
        if (requireInline && isInlineForbidden(value)) {
            throw new EncodingException(
                    String.format("%s cannot be encoded inline", value == null ? null : value.getClass()));
        }

        if (value == null) {
            writer.nullValue();
            return this;
        }

        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }

        // byte arrays are written as one Base64 string, other arrays element by element
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                return add((byte[]) value);
            }

            writer.beginArray();

            if (value instanceof int[]) {
                int[] arr = (int[]) value;
                for (int n : arr) {
                    writer.value(n);
                }
            } else if (value instanceof long[]) {
                long[] arr = (long[]) value;
                for (long n : arr) {
                    add(n);
                }
            } else if (value instanceof double[]) {
                double[] arr = (double[]) value;
                for (double n : arr) {
                    writer.value(n);
                }
            } else if (value instanceof boolean[]) {
                boolean[] arr = (boolean[]) value;
                for (boolean n : arr) {
                    writer.value(n);
                }
            } else if (value instanceof Number[]) {
                Number[] arr = (Number[]) value;
                for (Number n : arr) {
                    writeValue(n, false);
                }
            } else {
                Object[] arr = (Object[]) value;
                for (Object thing : arr) {
                    writeValue(thing, false);
                }
            }

            writer.endArray();
            return this;
        }

        if (value instanceof Collection) {
            Collection<?> collection = (Collection<?>) value;
            writer.beginArray();
            for (Object thing : collection) {
                writeValue(thing, false);
            }
            writer.endArray();
            return this;
        }

        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            writer.beginObject();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object key = e.getKey();
                try {
                    writeField((String) key, e.getValue());
                } catch (ClassCastException v) {
                    throw new EncodingException(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), v);
                }

            }
            writer.endObject();
            return this;
        }

        ContextWriter adapter = contextWriters.get(value.getClass());
        if (adapter != null) {
            return writeWithAdapter(adapter, value, requireInline);
        }
        Transformer3 serializer = serializers.get(value.getClass());
        if (serializer != null) {
            serializer.encode(value, this);
            return this;
        }
        if (value instanceof Enum) {
            return writeString(((Enum) value).name());
        }
        return writeWithAdapter(fallbackWriter, value, requireInline);
    }

    public final boolean isInlineForbidden(Object value) {
        return value == null || value.getClass().isArray() ||
                value instanceof Collection ||
                value instanceof Date ||
                value instanceof Enum ||
                value instanceof Number;
    }

    public JsonContextWriter writeWithAdapter(ContextWriter<Object> adapter, Object value, boolean requireInline) throws IOException {
        if (!requireInline) {
            writer.beginObject();
        }

        adapter.write(value, this);

        if (!requireInline) {
            writer.endObject();
        }

        return this;
    }

    public final void ensureActive() throws IOException {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
        if (parent != null) {
            parent.ensureActive();
            parent.active = false;
            parent = null;
            writer.endObject();
        }
    }

    public JsonContextWriter(JsonContextWriter parentWriter) {
        this.writer = parentWriter.writer;
        this.contextWriters = parentWriter.contextWriters;
        this.serializers = parentWriter.serializers;
        this.fallbackWriter = parentWriter.fallbackWriter;
        this.ignoreNullValues = parentWriter.ignoreNullValues;
    }
}
