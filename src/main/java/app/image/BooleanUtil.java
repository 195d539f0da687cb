/*
 * Only the exact string "1" is on; null, "true" and " 1" all return false.
 */
package app.image;

public class BooleanUtil {
	public static boolean isFlagOn(String value) {
		return "1".equals(value);
	}
}
