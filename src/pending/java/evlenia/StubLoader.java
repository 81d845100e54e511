/*
 * A Loader whose readData always throws UnsupportedOperationException and whose consume ignores
 * its arguments.
 */
package evlenia;

public class StubLoader implements Loader {
    @Override
    public int readData(Format format, boolean peek, int loadFailure) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void consume(Buffer buffer, int index) {

    }
}
