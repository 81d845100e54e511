package evlenia;

public class CacheEntry {
    public String key;

    public int count;
    public int size;
    public Object value;
}
