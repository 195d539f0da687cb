package app.image;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one private file named "SharedPreferences". Missing keys read as false, 0 or
 * "". Reading a key stored under a different type throws ClassCastException.
 */
public class PrefsUtil {

	public static boolean getPrefBoolean(Context paramContext, String paramString) {
		return paramContext.getSharedPreferences("SharedPreferences", 0)
				.getBoolean(paramString, false);
	}

	public static int getPrefInt(Context paramContext, String paramString) {
		return paramContext.getSharedPreferences("SharedPreferences", 0)
				.getInt(paramString, 0);
	}

	public static String getPrefString(Context paramContext, String paramString) {
		return paramContext.getSharedPreferences("SharedPreferences", 0)
				.getString(paramString, "");
	}

	public static void putPrefBoolean(Context paramContext,
			String paramString, boolean paramBoolean) {
		SharedPreferences.Editor localEditor = paramContext.
				getSharedPreferences("SharedPreferences", 0).edit();
		localEditor.putBoolean(paramString, paramBoolean);
		// commit writes synchronously before returning, so each put blocks the calling thread.
		localEditor.commit();
	}

	public static void putPrefInt(Context paramContext, String paramString, int paramInt) {
		SharedPreferences.Editor localEditor = paramContext.
				getSharedPreferences("SharedPreferences", 0).edit();
		localEditor.putInt(paramString, paramInt);
		localEditor.commit();
	}

	public static void putPrefString(Context paramContext,
                                     String paramString1, String paramString2) {
		SharedPreferences.Editor localEditor = paramContext
				.getSharedPreferences("SharedPreferences", 0).edit();
		localEditor.putString(paramString1, paramString2);
		localEditor.commit();
	}
}
