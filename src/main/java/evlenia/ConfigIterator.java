package evlenia;

import java.util.Iterator;

/**
 * An iterator over {@link ConfigValue} objects.
 */
public interface ConfigIterator extends Iterator<Object> {

    @Override
    boolean hasNext();

    /**
     * Returns the next ConfigValue in the iteration.
     */
    ConfigValue nextConfig();

}
