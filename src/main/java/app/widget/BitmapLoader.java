/*
 * Decodes a drawable resource id through the context's resources into a Bitmap, and returns null
 * when BitmapFactory cannot decode it.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a drawable resource into a Bitmap (map marker icons).
 */
public class BitmapLoader {

    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
