/*
 * Reads and writes single values in one private preferences file named "SharedPreferences",
 * reopened by name on every call. Getters return false, 0 or an empty string when the key is
 * absent.
 */
package app.image;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	/**
	 * Reading a key with a different type than it was stored with, such as a key holding an int,
	 * throws ClassCastException.
	 */
	public static boolean getPrefBoolean(Context context, String key) {
		return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
				.getBoolean(key, false);
	}

	public static int getPrefInt(Context context, String key) {
		return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
				.getInt(key, 0);
	}

	public static String getPrefString(Context context, String key) {
		return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
				.getString(key, "");
	}

	public static void putPrefBoolean(Context context,
			String key, boolean value) {
		SharedPreferences.Editor editor = context.
				getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		// commit writes synchronously and blocks the calling thread until it finishes. Its success
		// flag is not passed back to the caller.
		editor.commit();
	}

	public static void putPrefInt(Context context, String key, int value) {
		SharedPreferences.Editor editor = context.
				getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static void putPrefString(Context context,
                                     String key, String value) {
		SharedPreferences.Editor editor = context
				.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}
}
