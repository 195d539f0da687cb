/*
 * Throws IllegalStateException when called on the main looper's thread, which keeps network work
 * off that thread.
 */
package threading;

import android.os.Looper;

/**
 * Network work must not run on the main thread.
 */
public class ThreadGuard {

    public static void check() {
        if (Looper.myLooper() == Looper.getMainLooper())
            throw new IllegalStateException("Network request on the main thread");
    }
}
