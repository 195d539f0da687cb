/*
 * Returns the first key, in key-set iteration order, whose value equals the argument, or null if
 * there is none.
 */
package app.image;

import java.util.Map;

public class MapUtil {
	public static Object findKeyByValue(Map<?, ?> map, Object value) {
		for (Object key : map.keySet()) {
			if (map.get(key).equals(value)) {
				return key;
			}
		}
		return null;
	}
}
