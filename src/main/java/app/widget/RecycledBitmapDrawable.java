/*
 * A BitmapDrawable that recycles its bitmap once no cache holds it and none of its counts are
 * positive. Every cache add or remove goes through updateCacheState, and each change is followed
 * by a recycle check.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecycledBitmapDrawable extends BitmapDrawable {
    private int displayCount;
    private int cacheCount;
    private boolean cached;

    /**
     * Recycles only once the drawable has been cached at least once and both counts are at zero or
     * below. The isBitmapValid check keeps recycle from being called on a missing or already
     * recycled bitmap.
     */
    private synchronized void recycleIfUnused() {
        if (displayCount <= 0 && cacheCount <= 0
                && cached && isBitmapValid()) {
            getBitmap().recycle();
        }
    }

    private synchronized boolean isBitmapValid() {
        Bitmap bitmap;
        return (bitmap = getBitmap()) != null && !bitmap.isRecycled();
    }

    public void updateCacheState(boolean add) {
        synchronized(this) {
            if (add) {
                cacheCount++;
                cached = true;
            } else {
                cacheCount--;
            }
        }
        // Called outside the block, but the check is synchronized itself, so it reads the counts
        // under the same lock.
        recycleIfUnused();
    }
}
