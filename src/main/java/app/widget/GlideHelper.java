/*
 * Hands back Glide's request manager, tied to the given context, for starting image loads.
 */
package app.widget;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideHelper {
    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }
}
