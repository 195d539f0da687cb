/*
 * Wraps one SharedPreferences store and reads typed values from it, returning the caller's default
 * when a key is absent. The editor and a String value holder are each created once, in the
 * constructor, and kept for the wrapper's lifetime.
 */
package selvatix;

import android.content.SharedPreferences;

import holder.TypeReference;
import holder.ValueHolder;

public class SharedPrefsWrapper {

    private static LogSettings logSettings = LogSettings.getInstance();

    private SharedPreferences prefs;
    private final ValueHolder<String> loader;
    private final SharedPreferences.Editor editor;

    public SharedPrefsWrapper(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
        this.loader = ValueHolder.forType(new TypeReference<String>() {
        });
    }

    private static final Integer DEFAULT_INT = -1;

    private static final Boolean DEFAULT_BOOLEAN = false;

    private static final Long DEFAULT_LONG = -1L;

    /**
     * Both getters unbox defaultValue, so passing null throws NullPointerException before the
     * store is read.
     */
    public Boolean getBoolean(String key, Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public Integer getInt(String key, Integer defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
