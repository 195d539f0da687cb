/*
 * True only for a non-empty path that names an existing file or directory.
 */
package app.image;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {
	public static boolean isExistingFile(String path) {
		if (!TextUtils.isEmpty(path)) {
			return new File(path).exists();
		}
		return false;
	}
}
