package evlenia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link OutputStream} that appends all output to an appendable.
 */
public class AppendableOutputStream<T extends Appendable> extends OutputStream {

    /** The appendable to which all output is appended. */
    public final T appendable;

    /** Creates a new output stream that appends all output to the given appendable. */
    public AppendableOutputStream(T appendable) {
        this.appendable = appendable;
    }

    /** Returns the underlying appendable to which all output is appended. */
    public T getAppendable() {
        return appendable;
    }

    @Override
    public void write(int c) throws IOException {
        char character = (char) c;
        appendable.append(character);
    }
}
