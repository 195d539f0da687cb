/*
 * Debug logcat output; String.valueOf turns a null message into "null".
 */
package image;

import android.util.Log;

public class DebugLogger {
    private static final String TAG = "LanbeVex";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
