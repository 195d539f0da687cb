package app.image;

import java.util.Map;

public class MapUtil {
	public static Object findKeyByValue(Map<?, ?> paramMap, Object paramObject) {
		// Map values must be non-null. Returns the first matching key in the map's iteration
		// order, or null when nothing matches.
		for (Object key : paramMap.keySet()) {
			if (paramMap.get(key).equals(paramObject)) {
				return key;
			}
		}
		return null;
	}
}
