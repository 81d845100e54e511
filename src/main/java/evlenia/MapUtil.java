/*
 * Stores a value encoded from two strings under the given key in a map, then returns whatever
 * value the caller passed in.
 */
package evlenia;

import java.util.HashMap;

public abstract class MapUtil {

	public static Integer putHashedEntry(String first, String second, HashMap map, Integer key, int returnValue) {
		map.put(key, StringDecoder4.encode(first, second));
		return returnValue;
	}

}
