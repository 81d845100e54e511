/*
 * Answers string lookups from a fixed map. Each method builds a dotted key from its arguments and
 * returns the mapped value, or a fallback taken from the arguments when the key is absent.
 */
package evlenia;

import java.util.Collections;
import java.util.Map;

// This implementation is built on a map whose keys are the full dotted lookup keys
public class MapStringProvider extends StringProvider {
    public final Map<String, String> values;


    public MapStringProvider(Map<String, String> values) {
        this.values = values;

    }

    public MapStringProvider(String k, String v) {
        // Collections.singletonMap gives an immutable map with one entry.
        this.values = Collections.singletonMap(k, v);

    }


    @Override
    public String lookup(String resourceType) {
        return values.get(resourceType);
    }


    @Override
    public String getOrDefault ( String str , String suffix) {
        // No prefix is used here, so str "title" with suffix ".short" looks up ".title.short" and
        // falls back to "title".
        String value = lookup("." + str + suffix);
        return value != null ? value : str;
    }

    @Override
    public String resolve(String prefix, String name, String extra) {
        String value = lookup(prefix + "." + name);
        return value != null ? value : name;
    }

    @Override
    public String resolveWithSuffix(String prefix, String name, String suffix) {
        // The suffix is appended directly, so prefix "a", name "b" and suffix "_x" look up
        // "a.b_x".
        String value = lookup(prefix + "." + name + suffix);
        return value != null ? value : name;
    }

    @Override
    public String resolve(String prefix, String name) {
        String value = lookup(prefix + "." + name);
        return value != null ? value : name;
    }

}
