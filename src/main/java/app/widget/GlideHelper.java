package app.widget;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    public static GlideRequestManager getRequestManager(Context context) {
        // The cast only holds when Glide is set up to create GlideRequestManager instances;
        // otherwise it throws ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }
}
