package app.image;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {
	public static boolean isExistingFile(String paramString) {
		// A null or empty path returns false without touching the file system.
		if (!TextUtils.isEmpty(paramString)) {
			return new File(paramString).exists();
		}
		return false;
	}
}
