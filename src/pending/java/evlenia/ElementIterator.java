/*
 * Iterator over Objects that can also hand out the next item typed as Element.
 */
package evlenia;

import java.util.Iterator;

public interface ElementIterator extends Iterator<Object> {
    @Override
    boolean hasNext();

    Element nextElement();
}
