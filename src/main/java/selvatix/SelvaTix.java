package selvatix;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashMap;

public class SelvaTix {

    private static LogSettings logSettings = LogSettings.getInstance();

    static int prefMode;
    private static Context context;
    private static HashMap<String, SharedPrefsWrapper> instances;

    /**
     * Every accessor calls this first; the default store is kept under the empty-string key, so a
     * missing entry means init has not run.
     */
    protected static void checkInitialized() {
        if (context == null || instances == null || instances.get("") == null)
            throw new NotInitializedException();
    }

    protected static class NotInitializedException extends RuntimeException {
        public NotInitializedException() {
            super("SelvaTix not initialized. Use SelvaTix.init(this) in your application");
        }
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        checkInitialized();
        return instances.get("").getBoolean(key, defaultValue);
    }

    public static Integer getInt(String key, Integer defaultValue) {
        checkInitialized();
        return instances.get("").getInt(key, defaultValue);
    }

    /**
     * Calls with no mode use Context.MODE_PRIVATE and Log.ERROR as the log level.
     */
    public static void init(Context context) {
        init(context, Context.MODE_PRIVATE);
    }

    public static void init(Context context, int mode) {
        init(context, mode, Log.ERROR);
    }

    /**
     * Calling init again replaces the map and the default store, and the level then goes through
     * the same 2..7 check as setLogLevel.
     */
    public static void init(Context context, int mode, int logLevel) {
        if (context == null)
            throw new NullPointerException("SelvaTix.init called will null context");

        // Holds the application context instead of the passed one, so a static field does not pin
        // an Activity.
        SelvaTix.context = context.getApplicationContext();

        instances = new HashMap<>();
        // The default store must sit under the empty key, because checkInitialized and the getters
        // look it up there.
        instances.put("", new SharedPrefsWrapper(PreferenceManager.getDefaultSharedPreferences(SelvaTix.context)));

        prefMode = mode;
        LogSettings.setLogLevel(logLevel);
    }

    //Log levels: android.util.Log.[ERROR | WARN | INFO | DEBUG | VERBOSE]

    /**
     * Sets the log level for the library with an integer defined in android.util.Log
     *
     * @param level: pass log level as either an integer or as one of the values of android.util.Log.[ERROR|WARN|INFO|DEBUG|VERBOSE]
     */
    public static void setLogLevel(int level) {
        LogSettings.setLogLevel(level);
    }
}
