/*
 * Reports which runtime permissions are still missing, as a String array.
 */
package app.image;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionHelper {
	private static String[] REQUIRED_PERMISSIONS = {
			Manifest.permission.CAMERA,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/**
	 * Only fine location is checked, so the result is empty when it is granted and holds that
	 * single name otherwise.
	 */
	public static String[] getMissingPermissions(Context context) {
		ArrayList<String> missing = new ArrayList<String>();
		if (ContextCompat.checkSelfPermission(context,
				"android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
			missing.add("android.permission.ACCESS_FINE_LOCATION");
		}

		// Copies the list into an array of exactly its size, keeping the same order.
		String[] result = new String[missing.size()];
		int index = 0;
		for (; ; ) {
			if (index >= missing.size()) {
				return result;
			}
			result[index] = missing.get(index);
			index++;
		}
	}
}
