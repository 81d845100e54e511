/*
 * Mutable holder for a string key, its value, and count and size integers.
 */
package evlenia;

public class CacheRecord {
    public String key;

    public int count;
    public int size;
    public Object value;
}
