/*
 * Keeps a process-wide log level and a lazily created shared instance. getInstance creates the
 * instance on its first call and returns that same one afterwards. setLogLevel accepts only levels
 * from Log.VERBOSE to Log.ASSERT.
 */
package selvatix;

import android.util.Log;

public class LogSettings {

    private static final String TAG = SelvaTix.class.getSimpleName();

    //Log levels: android.util.Log.[ERROR | WARN | INFO | DEBUG | VERBOSE]
    private static int logLevel = Log.ERROR;
    static LogSettings instance;

    public static LogSettings getInstance() {
        if (instance == null)
            instance = new LogSettings();
        return instance;
    }

    public static void setLogLevel(int level) {
        // Example: level 1 is below Log.VERBOSE (2), so an error is logged and the level becomes
        // Log.ERROR.
        if (level < Log.VERBOSE || level > Log.ASSERT) {
            Log.e(TAG, "Invalid log level. Defaulting to Log.ERROR");
            logLevel = Log.ERROR;
        } else {
            logLevel = level;
        }
    }
}
