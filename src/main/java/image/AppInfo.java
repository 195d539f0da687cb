/*
 * Returns the running app's package name from the given Context.
 */
package image;

import android.content.Context;

public class AppInfo {
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
