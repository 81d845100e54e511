/*
 * Collects everything written into one StringBuilder, which getBuilder exposes and toString copies
 * out. The append overloads pass straight through, while the write overloads skip null input.
 */
package evlenia;

import java.io.Serializable;
import java.io.Writer;

public class StringBuilderWriter extends Writer implements Serializable {

    /** Uses {@link StringBuilder} */
    private final StringBuilder builder;

    public StringBuilderWriter() { this.builder = new StringBuilder(); }

    public StringBuilderWriter(final int capacity) { this.builder = new StringBuilder(capacity); }

    /**
     * A null builder is replaced by a new empty one, so builder is never null.
     */
    public StringBuilderWriter(final StringBuilder builder) { this.builder = builder != null ? builder : new StringBuilder(); }

    @Override
    public Writer append(final char value) { builder.append(value); return this; }

    /**
     * A null CharSequence goes to StringBuilder.append, which adds the text "null", whereas
     * write(String) ignores null.
     */
    @Override
    public Writer append(final CharSequence value) { builder.append(value); return this; }

    @Override
    public Writer append(final CharSequence value, final int start, final int end) { builder.append(value, start, end); return this; }

    /**
     * close and flush do nothing, so writes after close keep appending.
     */
    @Override
    public void close() {}

    public StringBuilder getBuilder() { return builder; }

    @Override
    public void flush() {}

    @Override
    public void write(final char[] value, final int offset, final int length) { if (value != null) { builder.append(value, offset, length); } }

    @Override
    public void write(final String value) { if (value != null) { builder.append(value); } }

    @Override
    public String toString() { return builder.toString(); }

    private static final long serialVersionUID = -146927496096066153L;
}
