package evlenia;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * Reads and writes {@link JsonNode} trees using GSON streams, and adapts an {@link Appendable}
 * to a {@link Writer}.
 */
public final class JsonIo {
    public JsonIo() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the next value from the JSON stream as a parse tree.
     *
     * @return the next value from the JSON stream as a parse tree.
     * @throws MalformedJsonError if there is a syntax error
     * @throws JsonIoFailure if there is an I/O error
     */
    public static JsonNode read(JsonReader reader) throws JsonFailure {
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // An empty document yields the null node instead of an error.
            if (isEmpty) {
                return JsonNullNode.INSTANCE;
            }
            throw new MalformedJsonError(e);
        } catch (MalformedJsonException e) {
            throw new MalformedJsonError(e);
        } catch (IOException e) {
            throw new JsonIoFailure(e);
        } catch (NumberFormatException e) {
            throw new MalformedJsonError(e);
        }
    }

    public static Writer asWriter(Appendable appendable) {
        return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
    }

    /** Adapter to use a Java {@link Appendable} as a {@link Writer}. */
    public static final class AppendableWriter extends Writer {
        public final Appendable target;

        // A mutable CharSequence pointing at the currently written char[].
        public final CharArraySequence charSequence = new CharArraySequence();

        public AppendableWriter(Appendable target) {
            this.target = target;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            charSequence.chars = chars;
            target.append(charSequence, offset, offset + length);
        }

        @Override
        public void write(int i) throws IOException {
            target.append((char) i);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        public static class CharArraySequence implements CharSequence {
            public char[] chars;

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public char charAt(int index) {
                return chars[index];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }
        }
    }

    /**
     * Writes the given {@code JsonNode} as JSON to the {@code writer}.
     *
     * @param jsonRoot the tree to write
     * @param writer the writer that receives the JSON output
     * @throws IOException if writing to the writer fails
     */
    public static void write2(JsonNode jsonRoot, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, jsonRoot);
    }
}
