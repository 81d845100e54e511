package evlenia;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lookup over a copy of the given map; names are looked up in lower case.
 */
@ThreadSafety(threading = Mutability.SAFE)
public final class CaseInsensitiveMap<I> implements Lookup<I> {

    public final Map<String, I> map;

    public CaseInsensitiveMap(Map<String, I> map) {
        this.map = new ConcurrentHashMap<String, I>(map);
    }

    @Override
    public I getIgnoreCase(String name) {
        return name == null ? null : this.map.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
