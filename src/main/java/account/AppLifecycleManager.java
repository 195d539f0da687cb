/*
 * Keeps weak references to registered activities and finishes all of them when the app is left or
 * maintenance is reported. register prunes collected, finishing and duplicate entries before
 * appending, so each live activity is held once, in registration order. onExit, showMaintenance
 * and exitForMaintenance all forward to exitApp, which finishes whatever is still alive and then
 * empties the list.
 */
package account;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 記錄開啟過的 Activity，離開 APP（或系統維護）時全部關閉
 */
public class AppLifecycleManager {
    private static AppLifecycleManager instance;

    /**
     * Weak references let a destroyed activity be collected even though nothing removes it here;
     * dead entries are pruned on the next register call.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized AppLifecycleManager getInstance() {
        if (instance == null) {
            instance = new AppLifecycleManager();
        }
        return instance;
    }

    public void register(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a.isFinishing() || a == activity) {
                activities.remove(i);
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    public void registerActivity(Activity activity) {
        register(activity);
    }

    // 關閉所有 Activity
    public void exitApp(Context context) {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void onExit(Context context) {
        exitApp(context);
    }

    // 系統維護中：離開 APP
    public void showMaintenance(Context context) {
        exitApp(context);
    }

    public void exitForMaintenance(Context context) {
        showMaintenance(context);
    }
}
