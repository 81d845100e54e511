/*
 * Puts the lookup of the first pair into params under key, then returns the lookup of the second
 * pair.
 */
package evlenia;

import java.util.Map;

public abstract class MapPutter {

    public static String putAndReturn(String first, String second, Map<String, String> params, String key,
                               String then, String next) {
        params.put(key, StringDecoder5.lookup(first, second));

        return StringDecoder5.lookup(then, next);
    }

}
