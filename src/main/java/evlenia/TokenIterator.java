/*
 * Iterator over objects that adds nextToken for reading a String token.
 */
package evlenia;

import java.util.Iterator;

public interface TokenIterator extends Iterator<Object> {
    @Override
    boolean hasNext();

    String nextToken();
}
