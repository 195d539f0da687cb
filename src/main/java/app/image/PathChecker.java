/*
 * Tells whether a non-empty path names something on disk, directories included.
 */
package app.image;

import android.text.TextUtils;

import java.io.File;

public class PathChecker {
    // 路徑不為空且檔案存在
    public static boolean check(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
