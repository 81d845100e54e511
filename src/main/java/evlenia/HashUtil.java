/*
 * Static helpers that size power-of-two hash tables and mix hash codes by multiply, rotate and
 * multiply.
 */
package evlenia;

public final class HashUtil {

    public static int MAX_TABLE_SIZE = 1 << 30;

    /**
     * Example: 12 expected entries at load factor 0.75 give highest bit 8, and 12 > 6, so the
     * result doubles to 16; if doubling overflows, MAX_TABLE_SIZE is returned.
     */
    public static int tableSizeFor(int expectedSize, double loadFactor) {
        expectedSize = Math.max(expectedSize, 2);
        int tableSize = Integer.highestOneBit(expectedSize);
        if (expectedSize > (int) (loadFactor * tableSize)) {
            tableSize <<= 1;
            return (tableSize > 0) ? tableSize : MAX_TABLE_SIZE;
        }
        return tableSize;
    }

    public static int hash(Object o) {
        return spreadHash(o == null ? 0 : o.hashCode());
    }

    public static int spreadHash(int x) {

        int hash = x * 0xcc9e2d51;
        hash = Integer.rotateLeft(hash, 15);
        hash = hash * 0x1b873593;
        return hash;
    }
}
