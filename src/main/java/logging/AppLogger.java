/*
 * Shared logger, created lazily and reused after the first getInstance call, that writes
 * info-level lines to logcat under the AppLogger tag.
 */
package logging;

import android.util.Log;

/**
 * Writes the app's log lines to logcat under one tag.
 */
public class AppLogger {
    private static final String TAG = "AppLogger";
    private static AppLogger instance;

    public static AppLogger getInstance() {
        if (instance == null)
            instance = new AppLogger();
        return instance;
    }

    public void info(String message) {
        Log.i(TAG, message);
    }
}
